/*
 * Fills BasicActivity's widget field with the required calendarView view found in the source,
 * failing when that view is absent, and sets the field back to null on unbind.
 */
package cn.bradevan.news.ui.test;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class BasicActivity$$ViewBinder<T extends BasicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendarView, "field 'widget'");
    target.widget = finder.castView(view, R.id.calendarView, "field 'widget'");
  }

  @Override public void unbind(T target) {
    target.widget = null;
  }
}
