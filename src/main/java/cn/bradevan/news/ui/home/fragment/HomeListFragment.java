/*
 * Shows one news column as a paged list with a picture banner in its header. initViews injects the
 * loader and the parameter factory through Dagger, then installs click routing. initData reads the
 * column id and attaches the banner header. onRetry requests the current page, and results come
 * back through onSuccess or onFailure. The first successful page fills the banner, inserts up to
 * two ad rows and one special-topic row, and may offer an app update. refreshData clears the
 * once-only flags so the next load builds these rows again. An item's type code decides which
 * screen a tap opens.
 */
package cn.bradevan.news.ui.home.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.NewsListLoader;
import cn.bradevan.news.ui.home.AdsActivity;
import cn.bradevan.news.ui.home.adapter.HomeListAdapter;
import cn.bradevan.news.ui.home.callback.list;
import cn.bradevan.news.ui.home.inject.DaggerHomeListComponent;
import cn.bradevan.news.ui.home.inject.HomeListModule;
import cn.bradevan.news.util.PipeFields;
import cn.bradevan.news.util.ServiceUtils;
import cn.bradevan.news.util.UpdateService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppInfoUtils;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 资讯列表
 */

@FragmentLayout(layoutId = R.layout.fragment_home_list, hideTitleBar = false, keepState = true, lazyLoad = true)
public class HomeListFragment extends BaseListFragment<NewsList.NewslistBean, HomeListAdapter>
        implements BGABanner.Adapter, list.ListDataSource {

    @Bind(R.id.rv_container)
    RecyclerView mHomeListRV;

    /**
     * Both injected fields stay null until initViews runs the Dagger build, so onRetry can only
     * work after that.
     */
    @Inject
    NewsListLoader newsLoader;
    @Inject
    ParamsFactory paramsProvider;

    BGABanner bannerView;
    private LinearLayout headerView;

    /**
     * Holds the banner entries of the last page that had any. Banner clicks index into it by
     * position, matching the order of the pictures passed to setData.
     */
    private List<NewsList.Ls1Bean> bannerList;
    /**
     * Once-per-refresh flags: each is set when its rows are first handled and cleared by
     * refreshData.
     */
    private boolean bannerLoaded;
    private boolean adsAdded;
    private boolean zhuantiAdded;

    private NewsList.AppUpdateMessageBean appUpdateMessage;
    /**
     * Both storage permissions are requested together when the update dialog opens.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private int columnId;
    /**
     * Static, so it is shared by every instance for the life of the process and flips on each
     * confirm tap.
     */
    private static boolean isDownloading = false;

    public static HomeListFragment newInstance(Bundle args) {
        HomeListFragment fragment = new HomeListFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The Dagger component depends on the application's RemoteComponent, so the host
        // activity's application must be a CbmdApplication.
        RemoteComponent remoteComponent = ((CbmdApplication) (getActivity().getApplication()))
                .getRemoteComponent();
        DaggerHomeListComponent.builder()
                .initialize(remoteComponent)
                .homeListModule(new HomeListModule(getActivity(), this))
                .build()
                .inject(this);

        setRefreshEnabled(true);
        // Only taps on a row's comment view open the comment list, using that row's ID.
        mHomeListRV.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_home_list_item_comment) {
                    Navigator.openCommentList(getContext(), dataList.get(position).getID());
                }
            }
        });
        mHomeListRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch by type code: 4 opens the ad page with its URL, 0 the detail page, 1
                // the appreciate page, 2 and 3 the content page with pictures parsed from pics and
                // content, and 5 and 6 the title page. Any other type does nothing.
                NewsList.NewslistBean item = dataList.get(position);
                int type = item.getType();
                if (type == 4) {
                    Intent intent = new Intent(getContext(), AdsActivity.class);
                    intent.putExtra("adsurl", item.getAdsUrl());
                    getActivity().startActivity(intent);
                    return;
                }
                if (type == 0) {
                    Navigator.openHomeDetail(getContext(), item.getID());
                    return;
                }
                if (type == 1) {
                    Navigator.openAppreciate(getContext(), item.getID());
                    return;
                }
                if (type == 2 || type == 3) {
                    Navigator.openHomeContent(getContext(), item.getTitle(), item.getAbstract(),
                            item.getID(), PipeFields.parsePicInfos(item.getPics(), item.getContent()),
                            item.getCommentNums());
                    return;

                }
                if (type == 5 || type == 6) {
                    Navigator.openHomeTitle(getContext(), item.getID(), item.getTitle());
                }

            }
        });
    }

    @Override
    public void initData() {
        // Bundle.getInt returns 0 when the "PARAM_ID" key is absent, so a fragment created without
        // arguments requests column 0.
        columnId = getArguments().getInt("PARAM_ID");
        initHeader();
    }

    private void initHeader() {
        // The header is inflated without a parent and handed to the adapter as its header row.
        headerView = (LinearLayout) View.inflate(getContext(), R.layout.head_home_list, null);
        bannerView = (BGABanner) headerView.findViewById(R.id.banner_home_list);
        // Load-more stays off until a page with items arrives; onSuccess turns it back on at its
        // end.
        adapter.setEnableLoadMore(false);
        adapter.addHeaderView(headerView);
        bannerView.setAdapter(this);
        bannerView.setDelegate((banner, itemView, model, position) ->
                onBannerItemClick(banner, itemView, model, position));
    }

    final void onBannerItemClick(BGABanner banner, View view, Object model, int position) {

        // The banner position indexes bannerList, because setData received pictures built from
        // bannerList in the same order. Type 3 and higher are ignored here, unlike list rows.
        NewsList.Ls1Bean item = bannerList.get(position);
        int type = item.getType();
        if (type == 0) {
            Navigator.openHomeDetail(getContext(), item.getID());
        } else if (type == 1) {
            Navigator.openAppreciate(getContext(), item.getID());
        } else if (type == 2) {
            Navigator.openHomeContent(getContext(), item.getTitle(), item.getAbstract(),
                    item.getID(), PipeFields.parsePicInfos(item.getPics(), item.getContent()),
                    item.getCommentNums());
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
        // The model is one of the picture URL strings given to setData in onSuccess.
        ImageLoader.load(getActivity(), (String) model, (ImageView) itemView);
    }

    @Override
    public void refreshData() {
        // The flags are cleared before the parent refresh runs, so the next successful response
        // rebuilds the banner, the ads and the topic row.
        bannerLoaded = false;
        adsAdded = false;
        zhuantiAdded = false;
        super.refreshData();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mHomeListRV;
    }

    @Override
    public void onRetry() {
        AppLog.debug("target newsType is : " + columnId);
        // Request parameters are the column id, the current page index, a fixed page size of 20
        // and appID "0", added to the factory's common parameters.
        Map<String, String> params = paramsProvider.createParams();
        params.put("columnId", columnId + "");
        params.put("pageIndex", page + "");
        params.put("pageSize", "20");
        params.put("appID", "0");
        newsLoader.requestNewsList(params);
    }

    @Override
    public void onSuccess(NewsList newsList) {
        finishLoading();
        // This block runs until a response carries banner entries. After an empty one the header
        // is hidden, but bannerLoaded stays false, so the next page tries again.
        if (!bannerLoaded) {
            bannerList = newsList.getLs1();
            if (bannerList != null && bannerList.size() > 0) {
                bannerLoaded = true;
                List<String> pics = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    NewsList.Ls1Bean item = bannerList.get(i);
                    // Each banner uses only the first field of the item's trimmed pics string.
                    pics.add(PipeFields.firstField(item.getPics().trim()));
                    titles.add(item.getTitle());
                }
                bannerView.setData(pics, titles);
            } else {
                headerView.setVisibility(View.GONE);
            }

            // Columns are split into chunks of four: an index with i % 4 == 0 opens a chunk, and i
            // % 4 == 3 or the last index closes it. For example, 10 entries give chunks of 4, 4
            // and 2.
            List<NewsList.ColumnslistBean> listEntityList = newsList.getColumnslist();
            List<List<NewsList.ColumnslistBean>> columnes = new ArrayList<>();
            List<NewsList.ColumnslistBean> tempList = null;
            for (int i = 0; i < listEntityList.size(); i++) {
                if (i % 4 == 0) {
                    tempList = new ArrayList<>();
                }
                tempList.add(listEntityList.get(i));
                if (i % 4 == 3 || i == listEntityList.size() - 1) {
                    columnes.add(tempList);
                    tempList = null;
                }
            }
        }
        List<NewsList.NewslistBean> items = newsList.getNewslist();
        // An empty page with no rows so far shows the empty view. An empty page after earlier rows
        // ends load-more instead.
        if (items == null || items.size() == 0) {
            if (adapter.getData().size() == 0) {
                showEmptyView();
            } else {
                List<NewsList.NewslistBean> beanList2 = adapter.getData();
                AppLog.info("target List size : " + beanList2.size());
                if (beanList2.size() == 0) showEmptyView();
                adapter.loadMoreEnd();
                hideLoading();
            }
        } else {
            if (items != null && items.size() > 0) {
                dataList.addAll(items);
                // Ads go in only once per refresh, on the first page with items. The first ad is
                // placed at index 2 and the second at 11, each clamped to the list end. With 20
                // items, ad one lands at 2 and ad two at 11 of 21. With 5 items, ad one lands at 2
                // and ad two is appended at 6.
                if (!adsAdded) {
                    adsAdded = true;
                    NewsList.AdvertisementBean ab = newsList.getAdvertisement();
                    if (ab != null) {
                        NewsList.NewslistBean adsBean = new NewsList.NewslistBean();
                        // Type 4 is what the item click handler treats as an ad row opening
                        // AdsActivity.
                        adsBean.setType(4);
                        adsBean.setAdsUrl(ab.getAdvUrl());
                        adsBean.setVideoPic(ab.getAdvPic());
                        dataList.add(Math.min(2, dataList.size()), adsBean);
                    }
                    NewsList.AdvertisementBean ab2 = newsList.getAdvertisement2();
                    if (ab2 != null) {
                        NewsList.NewslistBean adsBean2 = new NewsList.NewslistBean();
                        adsBean2.setType(4);
                        adsBean2.setAdsUrl(ab2.getAdvUrl());
                        adsBean2.setVideoPic(ab2.getAdvPic());
                        dataList.add(Math.min(11, dataList.size()), adsBean2);
                    }
                }
                if (!zhuantiAdded) {
                    zhuantiAdded = true;
                    NewsList.ZhuantiBean ztBean = newsList.getZhuanti();
                    if (ztBean != null) {
                        NewsList.NewslistBean ztItem = new NewsList.NewslistBean();
                        // A topic with ztType 1 becomes a type 6 row using its picture as video
                        // picture; any other ztType becomes type 5 using pics. Both open the title
                        // page on tap.
                        if (ztBean.getZtType() == 1) {
                            ztItem.setType(6);
                            ztItem.setVideoPic(ztBean.getZtPic());
                        } else {
                            ztItem.setType(5);
                            ztItem.setPics(ztBean.getZtPic());
                        }
                        ztItem.setID(ztBean.getID());
                        ztItem.setTitle(ztBean.getZtName());
                        ztItem.setIsDel(ztBean.getIsDel());
                        // Inserted at the top after the ads, which shifts them down one: with 20
                        // items the ads end up at 3 and 12.
                        dataList.add(0, ztItem);
                    }
                }

                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // page only advances when the response had items, so an empty response leaves the same
            // page for the next request.
            page++;
            hideLoading();
            // version update notify
            String curVer = AppInfoUtils.getVersionName(getContext());
            // Marks the running version name as seen in preferences.
            boolean read = (boolean) AppPrefs.get(getContext(), curVer, false);
            if (!read) AppPrefs.put(getContext(), curVer, true);
            appUpdateMessage = newsList.getAppUpdateMessage();
            // The prompt appears at most once per advertised version code. The code is stored as
            // read before the dialog opens, and the dialog only opens when the running version
            // compares lower.
            boolean versionRead = appUpdateMessage != null && (boolean) AppPrefs.get(getContext(),
                    appUpdateMessage.getVersionCode(), false);
            if (versionRead == false && appUpdateMessage != null
                    && (compareVersions(curVer, appUpdateMessage.getVersionCode()) < 0)) {
                String url = appUpdateMessage.getDownloadUrl();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                    Log.d("UPDATE_VER", "download url : " + url);
                }
                AppPrefs.put(getContext(), appUpdateMessage.getVersionCode(), true);
                showUpdateDialog(appUpdateMessage.getUpdateMessage(), url);
            }

            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onFailure() {
        showError();
    }

    /**
     * Compares dotted versions numerically part by part, treating missing parts as 0. For example,
     * "1.2" against "1.10" compares 2 with 10 and returns -1, and "1.0" against "1" returns 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? parseVersionPart(pa[i]) : 0;
            int vb = i < pb.length ? parseVersionPart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Non-digits are stripped first, so "3beta" reads as 3. A part with no digits, or too many for
     * an int, throws and counts as 0.
     */
    private static int parseVersionPart(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    protected void showUpdateDialog(String message, final String url) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // Each "|" in the server message becomes a line break.
        dialog.setMessage(message.replace("|", "\n"));
        dialog.setTitle("更新提示(需要相关权限)");
        dialog.setPositiveButton("确认",
                (di, which) -> startOrStopDownload(url, di, which));
        // Not cancelable, so the confirm button is the only way to close it.
        dialog.setCancelable(false);
        dialog.create().show();

        try {
            // The permission request, with request code 1, runs right after the dialog is shown,
            // and only when write access is not granted. Any failure here is only printed.
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(getActivity(), storagePermissions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void startOrStopDownload(String url, DialogInterface dialog, int which) {
        Log.e("------------", "is_downloading----------> " + isDownloading);
        // When a download was already flagged, a confirm tap only clears the flag and starts
        // nothing.
        if (isDownloading) {
            isDownloading = false;
        } else {
            isDownloading = true;
            Intent intent = new Intent(getContext(), UpdateService.class);
            intent.putExtra("Key_App_Name", "示例资讯");
            intent.putExtra("Key_Down_Url", url);

            // A running update service is stopped before starting it again with the app name and
            // the new download URL.
            if (ServiceUtils.isServiceRunning(getActivity(), UpdateService.class.getName())) {
                getActivity().stopService(intent);
            }
            getActivity().startService(intent);
        }
    }

}
