/*
 * Hosts HomeVideoDetailFragment whatever the position, passing it the intent's "BUNDLE" extra,
 * which Navigator.openAppreciate fills with NEWS_ID, inside the activity_not_fitsystem layout.
 */
package cn.bradevan.news.ui.appreciate;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.WrapActivity;
import cn.bradevan.news.ui.home.fragment.HomeVideoDetailFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class AppreciateActivity extends WrapActivity {

  @Override
  public int getLayoutId() {
    return R.layout.activity_not_fitsystem;
  }

  @Override
  protected SupportFragment createFragment(int position) {
    return HomeVideoDetailFragment.newInstance(getIntent().getBundleExtra("BUNDLE"));
  }
}
