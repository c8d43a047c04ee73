/*
 * Callbacks that a subject list view receives when loading a page succeeds or fails.
 */
package cn.bradevan.news.ui.subject.contract;

import com.example.remote.custom.domain.Subject;

public interface SubjectContract {
    interface SubjectView {
        void onSubjectLoaded(Subject subject);

        void onLoadError();
    }
}
