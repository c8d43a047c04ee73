/*
 * Lets the user submit a type 0 post, which can carry photos, or a type 1 post, which is text
 * only; the type comes from the int "type" argument. initViews injects the presenter and params
 * factory, sets the title and wires the submit action, and initData builds the photo grid only for
 * type 0. onSubmitClick validates the content and an 11-character contact, then either submits at
 * once or uploads every selected photo on its own thread. uploadCallback collects the returned
 * URLs and submits once each photo has one. onCommentLoaded shows a dialog whose button finishes
 * the activity, and onActivityResult refills the photo list from the picker.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.UploadCallback;
import cn.bradevan.news.manager.UploadManager;
import cn.bradevan.news.presenter.SettingOpinionRequest;
import cn.bradevan.news.ui.settings.contract.ReplyContract;
import cn.bradevan.news.ui.settings.adapter.PhotoAdapter;
import cn.bradevan.news.ui.settings.adapter.RecyclerItemClickListener;
import cn.bradevan.news.ui.settings.di.DaggerPublishComponent;
import cn.bradevan.news.ui.settings.di.PublishModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;

@FragmentLayout(layoutId = R.layout.fragment_publish)
public class PublishFragment extends BaseFragment implements ReplyContract.ReplyCallback {
    /**
     * newInstance always sets arguments. initViews reads "type" with getInt, which returns 0 when
     * the key is missing, so passing null makes a type 0 fragment.
     */
    public static PublishFragment newInstance(Bundle bundle) {
        PublishFragment fragment = new PublishFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Bind(R.id.recycler_view)
    RecyclerView picRV;

    @Bind(R.id.et_publish_content)
    EditText contentET;

    @Bind(R.id.et_publish_constract)
    EditText constractET;

    /**
     * Stays -1 until initViews reads it. 0 enables photos and uploads, and 1 is text only. Any
     * other value sets no title, and onSubmitClick then sends nothing after validation.
     */
    public int publishType = -1;

    private PhotoAdapter photoAdapter;

    @Inject
    SettingOpinionRequest publishPresenter;

    @Inject
    ParamsFactory requestParams;

    /**
     * Holds the paths picked in the photo picker. The same list object is passed to PhotoAdapter,
     * and onActivityResult refills it in place before notifying the adapter.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * URLs returned by the current round of uploads, cleared when a round starts. A URL that is
     * already present is not added again, so the count grows only for distinct URLs.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>();

    /**
     * Handles each upload reply as a JSON string and, after the last URL arrives, builds and sends
     * the submission.
     */
    UploadCallback uploadCallback = new UploadCallback() {
        @Override
        public void onUploadSuccess(String s) {
            JSONObject jsonObject = JSON.parseObject(s);
            if (jsonObject == null) {
                return;
            } else {
                // On status 04001 the login screen opens instead, and no URL is recorded, so that
                // photo never counts toward completion.
                if (jsonObject.getString("status").equals("04001")) {
                    Navigator.openLogin(getContext());
                } else {
                    if (jsonObject == null) {
                        return;
                    } else {
                        String url = jsonObject.getString("picurl");
                        if (!uploadedUrls.contains(url)) {
                            uploadedUrls.add(url);
                        }
                        AppLog.log("UPLOAD", new Object[]{"upload file : " + jsonObject.toString()});
                        //continue to publish;
                        if (uploadedUrls.size() == selectedPhotos.size()) {
                            // Reached when the number of distinct URLs equals the number of
                            // selected photos, for example on the third distinct URL with 3
                            // photos. The text fields are read again at this point, so edits made
                            // during the upload are what gets sent.
                            String content = contentET.getText().toString().trim();
                            String connect = constractET.getText().toString().trim();
                            Map<String, String> params = requestParams.createParams();
                            params.put("type", "" + publishType);
                            params.put("brokeContent", content);
                            params.put("brokeMobile", connect);
                            //爆料
                            if (publishType == 0) {
                                // Joins the URLs with '|' and drops the trailing separator. For
                                // URLs a and b the buffer is "a|b|" and brokePics becomes "a|b".
                                StringBuffer buffer = new StringBuffer();
                                for (int i = 0; i < uploadedUrls.size(); i++) {
                                    buffer.append(uploadedUrls.get(i)).append("|");
                                }
                                params.put("brokePics", buffer.length() > 1 ? buffer.substring(0, buffer.length() - 1) : buffer.toString());
                            }
                            publishPresenter.submitOpinion(params);

                        }
                    }
                }
            }
        }

        @Override
        public void onUploadStart() {
            ToastUtil.show(getContext(), "上传失败请重试");
        }
    };

    @Override
    protected void initViews() {
        // Injection comes first because onSubmitClick and uploadCallback both use publishPresenter
        // and requestParams.
        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerPublishComponent.builder()
                .initialize(component)
                .publishModule(new PublishModule(getActivity(), this))
                .build()
                .injectPublish(this);
        // getArguments() is non-null when the fragment comes from newInstance. A missing "type"
        // key yields 0.
        publishType = getArguments().getInt("type");
        switch (publishType) {
            case 0:
                setTitleText("我要爆料");
                break;
            case 1:
                setTitleText("意见反馈");
                break;
            default:
                break;
        }
        setRightText("提交");
        setRightClickListener(this::onSubmitClick);
    }

    void onSubmitClick(View view) {
        String content = contentET.getText().toString().trim();
        String connect = constractET.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty content, then an empty
        // contact, then a trimmed contact whose length is not 11. For example, a 10-character
        // contact is stopped at the third check.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getContext(), "请填写内容");
        } else if (TextUtils.isEmpty(connect)) {
            ToastUtil.show(getContext(), "请填写联系方式");
        } else if (connect.length() != 11) {
            ToastUtil.show(getContext(), "请检测您的手机号");
        } else if (publishType == 0) {
            //爆料，上传
            if (selectedPhotos.size() > 0) {
                // Starts a fresh round by dropping earlier URLs, then starts one upload thread per
                // photo. The submission itself waits for uploadCallback.
                uploadedUrls.clear();
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    uploadImage(selectedPhotos.get(i));
                }
            } else {
                //不带图提交
                Map<String, String> params = requestParams.createParams();
                // Without photos, type 0 sends the same three params as type 1 and leaves out
                // brokePics.
                params.put("type", "" + publishType);
                params.put("brokeContent", content);
                params.put("brokeMobile", connect);
                publishPresenter.submitOpinion(params);
            }
        } else if (publishType == 1) {
            Map<String, String> params = requestParams.createParams();
            params.put("type", "" + publishType);
            params.put("brokeContent", content);
            params.put("brokeMobile", connect);
            publishPresenter.submitOpinion(params);
        }
    }

    @Override
    protected void initData() {
        // Depends on publishType having been set in initViews. Only type 0 creates the grid and
        // photoAdapter; for other types photoAdapter stays null.
        switch (publishType) {
            case 0:
                //添加图片
                setupPhotoGrid();
                break;
            default:
                break;
        }
    }


    private void setupPhotoGrid() {
        photoAdapter = new PhotoAdapter(getContext(), selectedPhotos);
        // Five columns, stacked vertically.
        picRV.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        picRV.setAdapter(photoAdapter);
        picRV.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), this::onPhotoItemClick));
    }

    void onPhotoItemClick(View view, int position) {
        // Both item types open the same picker, with at most 9 photos in a 3-column grid. The
        // chosen paths are read in onActivityResult.
        int itemViewType = photoAdapter.getItemViewType(position);
        if (itemViewType == 1) {
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setGridColumnCount(3)
                    .start(getActivity());
        } else {
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setGridColumnCount(3)
                    .start(getActivity());
        }
    }

    @Override
    public void onCommentLoaded(CommentResult result) {
        // Status 00001 picks a dialog message by type, and a type other than 0 or 1 shows nothing.
        // Any other status shows the server's result text as a toast.
        if (result.getStatus().equals("00001")) {
            switch (publishType) {
                case 0:
                    showMessageDialog("您的爆料已提交，如被采用我们会尽快与您联系，谢谢");
                    break;
                case 1:
                    showMessageDialog("您的反馈已提交，谢谢");
                    break;
            }
        } else {
            ToastUtil.show(getContext(), result.getResult());
        }
    }

    @Override
    public void onRequestFinished() {
        ToastUtil.show(getContext(), "提交失败请重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // results of the photo picker (233) and the photo preview (666)
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // An OK result with no intent or no SELECTED_PHOTOS extra leaves the selection empty,
            // because the list is cleared first.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each path gets its own thread, so the uploads run in parallel and the completion check in
     * uploadCallback does not depend on reply order. The cookie comes from the "cookie"
     * preferences and is empty if unset.
     */
    private void uploadImage(final String path) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                SharedPreferences preferences = getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
                String cookie = preferences.getString("cookie", "");
                File file = new File(path);
                AppLog.log("UPLOAD", new Object[]{"exists : " + file.exists()});
                AppLog.log("UPLOAD", new Object[]{"size:" + file.length()});
                UploadManager.upload(cookie, path, uploadCallback);
            }
        }.start();
    }

    protected void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setTitle("示例资讯");
        builder.setPositiveButton("确认", this::onDialogConfirmed);
        builder.create().show();
    }

    /**
     * Confirming closes the whole host activity, not just the dialog.
     */
    void onDialogConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        getActivity().finish();
    }
}
