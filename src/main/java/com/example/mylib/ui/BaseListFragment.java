/*
 * Builds a list screen around a RecyclerView. inflateContent reads the class's FragmentLayout
 * annotation and may wrap the content in a pull-to-refresh layout. initViews creates the adapter
 * by reflection, and either onViewCreated or a delayed auto-refresh starts the first load through
 * onRetry. refreshData clears dataList and resets page to 0 before onRetry, while the adapter's
 * load-more callback calls onRetry with both kept. finishLoading, showError and showEmptyView
 * close out a request, and stop/resume visibility changes go to a LifeCycleComponentManager,
 * logged when the lifecycle debug flag is set.
 */
package com.example.mylib.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.basemodule.R;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.example.mylib.ui.widget.CustomLoadMoreView;
import com.example.mylib.ui.widget.DividerDecoration;
import com.example.mylib.ui.widget.PtrHTFrameLayout;
import com.example.mylib.utils.log.AppLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T, A> extends BaseFragment implements
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Fixed once when the class loads, from the cube library's lifecycle debug flag.
     */
    private static final boolean DEBUG = in.srain.cube.util.CubeDebug.DEBUG_LIFE_CYCLE;
    /**
     * Reset to 0 by refreshData; nothing in this class advances it.
     */
    public int page;
    protected PtrHTFrameLayout refreshLayout;
    protected RecyclerView recyclerView;
    /**
     * Created reflectively in onRequestFinished from type argument A; until then it is null, so
     * refreshData, showError, setLoadMoreEnabled and showEmptyView need initViews to have run.
     */
    protected BaseQuickAdapter adapter;
    /**
     * Holds this default until inflateContent copies the annotation value; when true with refresh
     * enabled, the first load comes from the delayed auto-refresh instead of onViewCreated.
     */
    private boolean lazyLoad = true;
    /**
     * This list instance is passed to the adapter's constructor; refreshData clears it and
     * showError decides by its size.
     */
    protected List<T> dataList = new ArrayList<>();
    private boolean showDivider;
    private boolean refreshEnabled = true;
    /**
     * Keeps the first onResume from calling notifyBack, since no notifyLeave from onStop has come
     * before it.
     */
    private boolean firstResume = true;
    private boolean useDefaultFooter;
    private in.srain.cube.app.lifecycle.LifeCycleComponentManager lifecycleHelper = new in.srain.cube.app.lifecycle.LifeCycleComponentManager();

    /**
     * 自动刷新，仅在 lazyLoad 为 true 时执行
     */
    final void autoRefresh() {
        // refreshLayout exists only when refreshEnabled, and this method is posted only in that
        // branch of inflateContent.
        if (lazyLoad) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void inflateContent(LayoutInflater inflater, @Nullable ViewGroup container,
            FrameLayout contentView, int layoutId) {
        // Precondition: the runtime class itself must carry @FragmentLayout; the annotation is not
        // @Inherited, and getAnnotation returns null when it is absent.
        FragmentLayout fragmentLayout = getClass().getAnnotation(FragmentLayout.class);
        // Inflated without a parent, so the layout root's layout_ attributes are not applied; the
        // view is added to a container further down.
        View view = inflater.inflate(layoutId, null);
        showDivider = fragmentLayout.showDivider();
        useDefaultFooter = fragmentLayout.useDefaultFooter();
        refreshEnabled = fragmentLayout.refreshEnabled();
        int annotatedLayoutId = fragmentLayout.layoutId();
        lazyLoad = fragmentLayout.lazyLoad();
        // The check is on the annotation's layoutId, not the layoutId parameter inflated above;
        // leaving the annotation default of -1 throws here.
        if (annotatedLayoutId == -1) {
            throw new RuntimeException("pls check your anno layoutid ");
        }
        if (refreshEnabled) {
            View root = inflater.inflate(R.layout.fragment_ptr_base, container, false);
            refreshLayout = (PtrHTFrameLayout) root.findViewById(
                    R.id.fragment_rotate_header_with_view_group_frame);
            refreshLayout.setPtrHandler(new PtrHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // A user pull, or the delayed autoRefresh, lands here; refreshData clears the
                    // list and reloads with page 0.
                    refreshData();
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Prefers the subclass's RecyclerView over the library-supplied content view;
                    // checkContentCanBePulledDown lets the pull start only when that view cannot
                    // scroll further up.
                    if (getContentView() != null) {
                        return PtrDefaultHandler.checkContentCanBePulledDown(frame, getContentView(), header);
                    }
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            });
            // the following are default settings
            refreshLayout.setLastUpdateTimeRelateObject(this);
            // Resistance 1.7 makes the header move slower than the finger, and a pull must reach
            // 1.2 times the header height to start a refresh.
            refreshLayout.setResistance(1.7f);
            refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
            refreshLayout.setDurationToClose(200);
            refreshLayout.setDurationToCloseHeader(1000);
            // With pull-to-refresh off, refresh begins on release; the header stays shown while
            // refreshing.
            refreshLayout.setPullToRefresh(false);
            refreshLayout.setKeepHeaderWhenRefresh(true);
            // After 150 ms, autoRefresh starts a refresh only when lazyLoad is true, which then
            // becomes the first load.
            refreshLayout.postDelayed(AutoRefreshRunnable.create(this), 150);
            onHeaderAttached(refreshLayout);
            // The subclass's inflated view goes into the pull layout's content frame, and the
            // whole pull layout into contentView.
            FrameLayout frameLayout = (FrameLayout) root.findViewById(
                    R.id.fragment_rotate_header_with_view_group_content);
            frameLayout.addView(view);
            contentView.addView(root);
        } else {
            // Without refresh there is no refreshLayout; the methods below test it for null, and
            // completeRefresh is posted only after such a test passes.
            contentView.addView(view);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!refreshEnabled || !lazyLoad) {
            onRetry();//如果可以刷新并且lazyLoad 那么就是撑着有了刷新view才触发load数据，否则直接onRetry
        }
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getFragmentActivity();
    }

    /**
     * Sub class can override this method to reset Header, such as reset background.
     *
     * @param header
     */
    protected void onHeaderAttached(PtrFrameLayout header) {
        // empty here
    }

    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    public void notifyLeave() {
        if (DEBUG) {
            logLifecycle("onLeave");
        }
        lifecycleHelper.onBecomesTotallyInvisible();
    }

    public void notifyBack() {
        if (DEBUG) {
            logLifecycle("onBack");
        }
        lifecycleHelper.onBecomesVisibleFromTotallyInvisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (DEBUG) {
            logLifecycle("onStop");
        }
        // Each stop reports the fragment as totally invisible to the registered components;
        // onResume reports the return.
        notifyLeave();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!firstResume) {
            notifyBack();
        }

        if (firstResume) {
            firstResume = false;
        }

        if (DEBUG) {
            logLifecycle("onResume");
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (DEBUG) {
            logLifecycle("onAttach");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (DEBUG) {
            logLifecycle("onCreate");
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (DEBUG) {
            logLifecycle("onActivityCreated");
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        if (DEBUG) {
            logLifecycle("onStart");
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (DEBUG) {
            logLifecycle("onPause");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (DEBUG) {
            logLifecycle("onDestroyView");
        }
        ButterKnife.unbind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (DEBUG) {
            logLifecycle("onDestroy");
        }

        // Passes destruction on to the components registered with lifecycleHelper.
        lifecycleHelper.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();

        if (DEBUG) {
            logLifecycle("onDetach");
        }
    }


    private void logLifecycle(String msg) {
        // Example: a class a.b.FooListFragment splits into a, b, FooListFragment, so the log reads
        // "FooListFragment onResume".
        String str[] = this.getClass().getName().split("\\.");
        AppLog.verbose("cube-lifecycle", "%s %s", str[str.length - 1], msg);
    }

    @Override
    protected void initViews() {
        // Uses showDivider and useDefaultFooter as inflateContent set them, so inflateContent must
        // have run first for those flags to apply.
        onRequestFinished();
    }

    protected void setHeaderVisible(boolean visible) {
        if (refreshLayout != null) {
            refreshLayout.setHasHeader(visible);
        }
    }

    public View getContentView() {
        return getRecyclerView();
    }

    public void stopRefreshWithDelay() {
        // Does nothing without a refresh layout or when no refresh is running, as after a
        // load-more request.
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            return;
        }
        // The 50 ms delay runs completeRefresh on a later pass of the UI message queue, not inside
        // the current call.
        refreshLayout.postDelayed(StopRefreshRunnable.create(this), 50);
    }

    void completeRefresh() {
        // StopRefreshRunnable calls this, and it is posted only after refreshLayout was checked
        // non-null.
        refreshLayout.refreshComplete();
    }

    @Override
    public void showError() {
        // With items already on screen, an error keeps the list and marks the load-more footer as
        // failed; only an empty list falls through to the base error view.
        if (dataList.size() != 0) {
            stopRefreshWithDelay();
            adapter.loadMoreFail();
            hideLoading();
            return;
        }
        super.showError();
    }


    public void refreshData() {
        // Re-enables load-more, which setLoadMoreEnabled(false) may have switched off for the
        // previous list.
        adapter.setEnableLoadMore(true);
        if (dataList.size() > 0) {
            dataList.clear();
        }
        // onRetry then runs with page 0 and an empty dataList.
        page = 0;
        onRetry();
    }

    private void onRequestFinished() {
        // getRecyclerView must return a view that already exists, since it is configured right
        // away.
        recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(
                new WrapContentLinearLayoutManager(getFragmentActivity(), LinearLayoutManager.VERTICAL, false));
        // 通过泛型参数 A 反射创建 adapter
        Class<A> aClass = (Class<A>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];

        // The cast to ParameterizedType above holds only when the runtime class directly extends
        // BaseListFragment with concrete type arguments; index 1 is A, which needs a public
        // (Context, List) constructor.
        try {
            Constructor constructor = aClass.getConstructor(Context.class, List.class);
            adapter = (BaseQuickAdapter) constructor
                    .newInstance(getFragmentActivity(), dataList);
        } catch (Exception e) {
            // On failure the stack trace is printed and adapter keeps its earlier value, null on
            // first setup.
            e.printStackTrace();
        }

        if (showDivider) {//分割线
            recyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0));
        }

        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(10);
        // The adapter's load-more trigger then calls onLoadMoreRequested on this fragment.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView(useDefaultFooter));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A request has answered: ends the refresh and removes the loading cover.
     */
    public void finishLoading() {
        stopRefreshWithDelay();
        hideLoading();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        adapter.setEnableLoadMore(enabled);
    }

    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    public void showEmptyView() {
        // Installs the empty_lv layout as the adapter's empty view and removes the loading cover.
        adapter.setEmptyView(R.layout.empty_lv);
        hideLoading();
    }

    /**
     * Must return the RecyclerView inside the inflated layout; it receives the adapter and is the
     * target of the pull-down check.
     */
    protected abstract RecyclerView getRecyclerView();


    @Override
    public void onLoadMoreRequested() {
        // Same entry point as a refresh, but onRetry sees the current page and dataList, which
        // refreshData would have reset first.
        onRetry();
    }
}
