/*
 * Wires a FeedbackFragment to its layout: bind finds each required view in the source by id, casts
 * it to the field's type and stores it on the target, failing if either view is missing.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_feedback, "field 'mCommentET'");
        target.mCommentET = finder.castView(view, R.id.et_feedback, "field 'mCommentET'");
        view = finder.findRequiredView(source, R.id.btn_feedback, "field 'mCommentBtn'");
        target.mCommentBtn = finder.castView(view, R.id.btn_feedback, "field 'mCommentBtn'");
    }

    /**
     * Clears both fields so the target keeps no views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mCommentET = null;
        target.mCommentBtn = null;
    }
}
