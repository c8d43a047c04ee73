/*
 * Lists the user's receiving addresses. Depending on the "isPick" argument, tapping a row either
 * hands that address back to another screen or opens it for editing. onRetry asks
 * receiverPresenter for the list, and onAddrLoaded appends the results to dataList. Row buttons
 * set the default address, open the editor, or delete the address. loadingMore is cleared in
 * onPause and checked in onResume, which decides whether coming back to the page calls
 * refreshData. Replies to the default and delete requests reach onCommentLoaded, which shows only
 * statuses other than "00001".
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.UserInfoManager;
import cn.bradevan.news.presenter.SettingsRequester;
import cn.bradevan.news.ui.settings.adapter.AddrAdapter;
import cn.bradevan.news.ui.settings.contract.AddrContract;
import cn.bradevan.news.ui.settings.di.AddrListModule;
import cn.bradevan.news.ui.settings.di.DaggerAddrListComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.CommentResult;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_addr, refreshEnabled = false, autoLoad = false, showDivider = false, headerEnabled = false, loadMoreEnabled = true)
public class AddrListFragment extends BaseListFragment<AddrInfo.MemberReceivesBean, AddrAdapter> implements AddrContract.AddrCallback {
    @Bind(R.id.rv_container)
    RecyclerView mListRV;

    @Inject
    SettingsRequester receiverPresenter;
    @Inject
    ParamsFactory paramsProvider;

    /**
     * True when the page was opened to choose an address; when the argument is missing, getBoolean
     * gives false, which is manage mode.
     */
    private boolean isPick;

    public static AddrListFragment newInstance(Bundle args) {

        AddrListFragment fragment = new AddrListFragment();
        // Arguments are never null, so initViews can read isPick without a null check.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();

        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerAddrListComponent.builder()
                .initialize(remoteComponent)
                .addrListModule(new AddrListModule(getActivity(), this))
                .build()
                .inject(this);
        isPick = getArguments().getBoolean("isPick");
        setTitleText("地址管理");
        setRightText("添加");
        setRightClickListener(this::openAddPage);
    }

    void openAddPage(View view) {
        // Opens the add page with request code 10; leaving for that page runs onPause, which
        // resets loadingMore, so coming back calls refreshData.
        Navigator.openSettingsForResult(this, 10);
    }

    // Set once a load has been requested, so onResume does not load the list again
    boolean loadingMore = false;

    @Override
    public void initData() {
        mListRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, so the item comes from the same list
                // that onAddrLoaded appends to.
                AddrInfo.MemberReceivesBean item = dataList.get(position);
                // In pick mode the tapped item goes out as eventData of a code-200 event on the
                // default EventBus and the page closes; otherwise the item is passed under
                // "receiverinfo", the key the add page reads to enter edit mode.
                if (isPick) {
                    BaseEvent event = new BaseEvent();
                    event.eventCode = 200;
                    event.eventData = item;
                    EventBus.getDefault().post(event);
                    getActivity().finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("receiverinfo", item);
                    Navigator.openSettingsWithBundle(getContext(), 10, bundle);
                }
            }
        });
        mListRV.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddrInfo.MemberReceivesBean item = dataList.get(position);
                Map<String, String> params = paramsProvider.createParams();
                int receiveID = item.getID();
                switch (view.getId()) {
                    // The adapter gets the new default id and is redrawn, and the address is saved
                    // locally, all before the request is sent, so the screen changes whatever the
                    // reply turns out to be.
                    case R.id.ll_addr_settings:
                        ((AddrAdapter) adapter).setmSelectId(item.getID());
                        UserInfoManager.getInstance().saveDefaultAddress(getContext(), item);
                        adapter.notifyDataSetChanged();
                        params.put("memberReceiveId", receiveID + "");
                        receiverPresenter.setDefaultAddress(params);
                        break;
                    case R.id.rl_addr_edit_container:
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("receiverinfo", item);
                        Navigator.openSettingsWithBundle(getContext(), 10, bundle);
                        break;
                    case R.id.rl_addr_delete_container:
                        params.put("memberReceiveId", receiveID + "");
                        receiverPresenter.deleteAddress(params);
                        // The row is removed at once, without waiting for the delete reply;
                        // onCommentLoaded only shows that reply's text when its status is not
                        // "00001".
                        adapter.remove(position);
                        break;
                }
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mListRV;
    }

    @Override
    public void onRetry() {
        // Every load sends the same params with isDefault "0"; nothing here adds a page or offset
        // value.
        loadingMore = true;
        Map<String, String> params = paramsProvider.createParams();
        params.put("isDefault", "0");
        receiverPresenter.loadAddress(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first time the page is shown, and after each return from another page, loadingMore
        // is false, so the list is requested again.
        if (!loadingMore) {
            refreshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here makes the next onResume reload, for example after returning from
        // the add or edit page.
        loadingMore = false;
    }


    @Override
    public void onAddrLoaded(AddrInfo addrInfo) {
        List<AddrInfo.MemberReceivesBean> loadedList = addrInfo.getMemberReceives();
        // An empty or null result shows the empty view when nothing is listed yet, and otherwise
        // only ends load-more; for example, 3 rows on screen plus an empty reply keep those 3
        // rows.
        if (loadedList == null || loadedList.size() == 0) {
            if (adapter.getData().size() == 0) {
                showEmptyView();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (loadedList != null && loadedList.size() > 0) {
                // Results are appended to what is already listed; calling loadMoreEnd right after
                // loadMoreComplete marks the list as finished after one non-empty result.
                dataList.addAll(loadedList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
            hideLoading();
        }

    }

    @Override
    public void onCommentLoaded(CommentResult addrInfo) {
        if (!addrInfo.getStatus().equals("00001")) {
            ToastUtil.show(getContext(), addrInfo.getResult());
        }
    }

    @Override
    public void onFailed() {
        // Any failed list request switches the page to the error view.
        showError();
    }
}
