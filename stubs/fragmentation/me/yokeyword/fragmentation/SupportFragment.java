// Stand-in for the Fragmentation library (me.yokeyword:fragmentation), not served by Maven Central; only what this app calls.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Fragment with the stack helpers of the library: root loading, show/hide, start (Back pops).
 */
public class SupportFragment extends Fragment {

  /** Adds all fragments to the container in the child manager and shows only the one at showPosition. */
  public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    for (int i = 0; i < fragments.length; i++) {
      ft.add(containerId, fragments[i]);
      if (i != showPosition) {
        ft.hide(fragments[i]);
      }
    }
    ft.commit();
  }

  /** Shows one child fragment and hides the other (both loaded by loadMultipleRootFragment). */
  public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction().show(showFragment);
    if (hideFragment != null && hideFragment != showFragment) {
      ft.hide(hideFragment);
    }
    ft.commit();
  }

  /** Puts the fragment over this one in the same container; Back brings this one back. */
  public void start(SupportFragment toFragment) {
    getFragmentManager().beginTransaction()
        .add(getId(), toFragment)
        .hide(this)
        .addToBackStack(toFragment.getClass().getName())
        .commit();
  }

  /** Called by SupportActivity on Back while this fragment is shown; true when handled here. */
  public boolean onBackPressedSupport() {
    return false;
  }

  public void hideSoftInput() {
    View view = getView();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
