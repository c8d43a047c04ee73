/*
 * Declares the single injection entry point, filling a HomeCommentFragment's members.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.fragment.HomeCommentFragment;

public interface HomeCommentComponent {
    void inject(HomeCommentFragment fragment);
}
