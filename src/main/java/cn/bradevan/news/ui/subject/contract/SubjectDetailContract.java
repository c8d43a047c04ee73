/*
 * Callbacks that a subject detail view receives with the loaded SubjectListInfo, or when the load
 * fails.
 */
package cn.bradevan.news.ui.subject.contract;

import com.example.remote.custom.domain.SubjectListInfo;

public interface SubjectDetailContract {
    interface SubjectDetailView {
        void onDetailLoaded(SubjectListInfo subjectListInfo);

        void onDetailError();
    }
}
