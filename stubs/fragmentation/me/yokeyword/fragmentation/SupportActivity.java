// Stand-in for the Fragmentation library (me.yokeyword:fragmentation), not served by Maven Central; only what this app calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Activity that hosts SupportFragments in its support fragment manager.
 */
public class SupportActivity extends AppCompatActivity {

  /** Adds the first fragment of the activity to the container. */
  public void loadRootFragment(int containerId, SupportFragment toFragment) {
    getSupportFragmentManager().beginTransaction().add(containerId, toFragment).commit();
  }

  /**
   * Offers Back to the shown fragments first, innermost first, and pops a child back stack left by
   * start(); when nothing takes it, Back pops the activity's stack or finishes as usual.
   */
  @Override public void onBackPressed() {
    if (!dispatchBack(getSupportFragmentManager())) {
      super.onBackPressed();
    }
  }

  static boolean dispatchBack(FragmentManager fm) {
    List<Fragment> fragments = fm.getFragments();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment f = fragments.get(i);
      if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
        FragmentManager child = f.getChildFragmentManager();
        if (dispatchBack(child)) return true;
        if (child.getBackStackEntryCount() > 0) {
          child.popBackStack();
          return true;
        }
        return ((SupportFragment) f).onBackPressedSupport();
      }
    }
    return false;
  }
}
