/*
 * Fills SysFragment's view fields from the inflated layout in bind, and releases them in unbind.
 * Each field is looked up by id and then cast to its declared type, and unbind clears all six so
 * the fragment no longer holds those views.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

/**
 * Binds the four rows and two switches of SysFragment; every id must exist in fragment_sys.
 */
public class SysFragment$$ViewBinder<T extends SysFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent; the quoted field name only feeds that error
    // message.
    view = finder.findRequiredView(source, R.id.rl_sys_textsize, "field 'mTextSizeRL'");
    // castView casts to the field's type, so a layout widget of another class fails here rather
    // than at first use.
    target.mTextSizeRL = finder.castView(view, R.id.rl_sys_textsize, "field 'mTextSizeRL'");
    view = finder.findRequiredView(source, R.id.rl_sys_videosize, "field 'mVideoSizeRL'");
    target.mVideoSizeRL = finder.castView(view, R.id.rl_sys_videosize, "field 'mVideoSizeRL'");
    view = finder.findRequiredView(source, R.id.rl_sys_feedback, "field 'mFeedbackRL'");
    target.mFeedbackRL = finder.castView(view, R.id.rl_sys_feedback, "field 'mFeedbackRL'");
    view = finder.findRequiredView(source, R.id.rl_sys_cache, "field 'mCacheRL'");
    target.mCacheRL = finder.castView(view, R.id.rl_sys_cache, "field 'mCacheRL'");
    view = finder.findRequiredView(source, R.id.sb_sys_image_mode, "field 'mImageModeSB'");
    target.mImageModeSB = finder.castView(view, R.id.sb_sys_image_mode, "field 'mImageModeSB'");
    view = finder.findRequiredView(source, R.id.sb_sys_night, "field 'mNightSB'");
    target.mNightSB = finder.castView(view, R.id.sb_sys_night, "field 'mNightSB'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the old view tree; a later bind fills
    // them again.
    target.mTextSizeRL = null;
    target.mVideoSizeRL = null;
    target.mFeedbackRL = null;
    target.mCacheRL = null;
    target.mImageModeSB = null;
    target.mNightSB = null;
  }
}
