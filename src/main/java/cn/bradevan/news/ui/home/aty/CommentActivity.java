/*
 * Shows a feedback fragment in a window that is full width, only as tall as its content and pinned
 * to the bottom of the screen, passing the intent's "paramBundle" extra to
 * FeedbackFragment.newInstance.
 */
package cn.bradevan.news.ui.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.bradevan.news.R;
import cn.bradevan.news.ui.home.fragment.FeedbackFragment;

public class CommentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_container);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Adds only on first creation; after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
        Intent intent = getIntent();
        FeedbackFragment feedbackFragment = FeedbackFragment.newInstance(intent.getBundleExtra("paramBundle"));
        getSupportFragmentManager().beginTransaction().add(R.id.rl_container, feedbackFragment).commitAllowingStateLoss();
        }
    }
}
