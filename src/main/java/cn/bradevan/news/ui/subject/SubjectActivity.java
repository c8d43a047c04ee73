/*
 * Hosts the subject detail screen: for any requested index it returns a SubjectDetailFragment
 * built from the intent's "BUNDLE" extra.
 */
package cn.bradevan.news.ui.subject;

import cn.bradevan.news.manager.WrapActivity;
import cn.bradevan.news.ui.subject.fragment.SubjectDetailFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class SubjectActivity extends WrapActivity {

    @Override
    protected SupportFragment createFragment(int i) {
        return SubjectDetailFragment.newInstance(getIntent().getBundleExtra("BUNDLE"));
    }
}
