/*
 * Contract for filling one FeedbackFragment's injected fields per call.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.fragment.FeedbackFragment;

public interface FeedbackComponent {
    void inject(FeedbackFragment fragment);
}
