/*
 * Shows a comment box for one news item and sends its text as a comment. initData injects the
 * params factory and loader through Dagger, handing this fragment over as the loader's callback,
 * then reads newsId, parentId and needResult from the arguments. A button click trims and checks
 * the text before postComment builds the request. With needResult set, the text goes back to the
 * calling activity at once; otherwise onSuccess opens the comment list once the server reports
 * success.
 */
package cn.bradevan.news.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.HomeCommentLoader;
import cn.bradevan.news.ui.home.callback.feedback;
import cn.bradevan.news.ui.home.inject.CommentModule;
import cn.bradevan.news.ui.home.inject.DaggerFeedbackComponent;

import com.example.mylib.utils.ToastUtil;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;

import java.util.Map;

import javax.inject.Inject;

public class FeedbackFragment extends Fragment implements feedback.CommentRepository {

    @Bind(R.id.et_feedback)
    EditText mCommentET;
    @Bind(R.id.btn_feedback)
    Button mCommentBtn;
    @Inject
    ParamsFactory requestParams;
    @Inject
    HomeCommentLoader commentSubmitter;
    private long newsId;
    private long parentId;
    private boolean needResult;

    public static FeedbackFragment newInstance(Bundle args) {
        FeedbackFragment fragment = new FeedbackFragment();
        // A null Bundle is replaced by an empty one, so getArguments never returns null later and
        // missing keys read as 0 or false.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        bindListeners();
    }

    private void initData() {
        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        // Passing this as the contract lets the loader report back through onFailure and
        // onSuccess.
        DaggerFeedbackComponent.builder().remoteComponent(component).commentModule(new CommentModule(getActivity(), this)).build().inject(this);
        newsId = getArguments().getLong("newsId");
        parentId = getArguments().getLong("parentId");
        needResult = getArguments().getBoolean("needResult");
    }

    private void bindListeners() {
        mCommentBtn.setOnClickListener(this::submitComment);
    }

    /**
     * Input of only spaces trims to an empty string, so "   " shows the prompt toast and nothing
     * is sent.
     */
    void submitComment(View view) {
        String content = mCommentET.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getContext(), "请输入内容");
        } else {
            postComment(content);
        }
    }

    private void postComment(String content) {
        AppLog.log("target news id : " + newsId);
        Map<String, String> params = requestParams.createParams();
        // Ids are sent as decimal strings; a parentId of 0 becomes "0".
        params.put("newsId", newsId + "");
        params.put("content", content);
        params.put("parentId", parentId + "");
        commentSubmitter.loadComments(params);
        // The caller is answered without waiting for the server reply: result code 1 and the text
        // under "content" are set and the activity finishes right after the request starts, which
        // lets the list screen's onActivityResult add the comment locally.
        if (needResult) {
            Intent intent = new Intent();
            intent.putExtra("content", content);
            getActivity().setResult(1, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(CommentResult commentResult) {
        // Only the status string "00001" counts as success; any other status shows the retry
        // toast. A caller that wanted a result was already answered in postComment, so only the
        // other case opens the comment list for newsId and closes this screen.
        if (commentResult.getStatus().equals("00001")) {
            if (!needResult) {
                Navigator.openCommentList(getContext(), newsId);
                getActivity().finish();
            }
        } else {
            ToastUtil.show(getContext(), "评论失败,请重试");
        }
        AppLog.log("comment result : " + commentResult);
    }
}
