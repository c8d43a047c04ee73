/*
 * Runs the search screen: it lists saved search history, loads hot keywords from the network into
 * a tag flow layout, and opens HomeSearchResultFragment for a typed, tapped or historical keyword.
 * initViews loads the history from preferences and injects the request objects; initData starts
 * the hot-key request and wires the history adapter and listeners. Every search goes through
 * search(), which also moves the keyword to the front of the history, caps it at ten entries and
 * saves it as JSON under "hot_key".
 */
package cn.bradevan.news.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.presenter.HotKeyRequest;
import cn.bradevan.news.ui.home.callback.hotkey.HotKeyView;
import cn.bradevan.news.ui.home.hotkey.HotkeyCache;
import cn.bradevan.news.ui.home.inject.HomeSearchComponentImpl;
import cn.bradevan.news.ui.home.inject.SearchModule;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.flowlayout.FlowLayout;
import com.example.mylib.ui.flowlayout.TagAdapter;
import com.example.mylib.ui.flowlayout.TagFlowLayout;
import com.example.mylib.ui.widget.DividerDecoration;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.HotKeyResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索
 */
@FragmentLayout(layoutId = R.layout.fragment_home_search, bindViews = true)
public class HomeSearchFragment extends BaseFragment implements HotKeyView {

    @Inject
    HotKeyRequest hotKeyRequest;//网络请求
    @Inject
    ParamsFactory apiParams;//请求参数

    @Bind(R.id.rv_container)
    RecyclerView mHotkeyCacheRV;//搜索历史
    @Bind(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;//热词
    //搜索框
    @Bind(R.id.et_search_content)
    EditText mSearchContentET;
    @Bind(R.id.tv_search)
    TextView mSearchTV;
    private HotkeyCache searchHistory;//历史
    /**
     * Filled in onSuccess from keyWords in the same order, so a tag position indexes both.
     */
    private String[] keyWordArray = null;
    private List<HotKeyResult.KeyWordsEntity> keyWords;
    private HotKeyAdapter hotKeyAdapter;//adapter

    public static HomeSearchFragment newInstance(Bundle args) {
        HomeSearchFragment fragment = new HomeSearchFragment();
        fragment.setArguments(null != args ? args : new Bundle());
        return fragment;
    }

    @Override
    protected void initViews() {
        setTitleText("搜索");
        //加载历史记录
        loadHistory();

        // Injection fills hotKeyRequest and apiParams, which onRetry uses, and gives the module
        // this fragment as its HotKeyView.
        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        //DI graph
        HomeSearchComponentImpl.builder().
                init(component).
                searchModule(new SearchModule(getActivity(), this))
                .build().inject(this);

    }

    @Override
    protected void initData() {
        //net
        onRetry();

        //recyclerView
        mHotkeyCacheRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mHotkeyCacheRV.addItemDecoration(new DividerDecoration(getContext(), 0));
        // The adapter is given searchHistory.hotkeyList; saveSearchHistory and clearHistory edit
        // that list in place and then notify this adapter.
        hotKeyAdapter = new HotKeyAdapter(getContext(), searchHistory.hotkeyList);
        mHotkeyCacheRV.setAdapter(hotKeyAdapter);
        //footer
        View footerView = View.inflate(getContext(), R.layout.footer_hotkey, null); // 底部布局
        hotKeyAdapter.addFooterView(footerView);
        hotKeyAdapter.getFooterLayout().setOnClickListener(HomeSearchClickListener.create(this));
        mSearchTV.setOnClickListener(HomeSearchActionClickListener.create(this));
        //recycler view listener
        mHotkeyCacheRV.addOnItemTouchListener(new CItemClickListener()
        );

    }

    /**
     * click
     *
     * @param v v
     */
    void onClearClick(View v) {
        clearHistory();
    }

    @Override
    protected void onRetry() {
        // onRetry serves both the first load from initData and later retries, building fresh
        // parameters each time.
        Map<String, String> params = apiParams.createParams();
        hotKeyRequest.loadHotKeys(params);
    }

    @Override
    public void onSuccess(HotKeyResult hotKeyResult) {
        keyWords = hotKeyResult.getKeyWords();

        // Copies the keywords into a String array in list order; for example, entries "a" and "b"
        // give {"a", "b"}, which the tag adapter renders as one inflated TextView per word.
        keyWordArray = new String[keyWords.size()];

        for (int i = 0; i < keyWords.size(); i++) {
            keyWordArray[i] = keyWords.get(i).getKeyWord();
        }

        // flow layout
        mFlowLayout.setAdapter(
                new TagAdapter<String>(keyWordArray) {
                    @Override
                    public View getView(com.example.mylib.ui.flowlayout.FlowLayout parent, int position, String s) {
                        TextView tv = (TextView)
                                View.inflate(getActivity(), R.layout.view_hot_key, null);
                        tv.setText(s);
                        return tv;
                    }
                });

        mFlowLayout.setOnTagClickListener(HomeSearchTagClickListener.create(this));
        hideLoading();

    }

    /**
     * 搜索关键字
     *
     * @param view       v
     * @param position   position
     * @param flowLayout FlowLayout
     * @return boolean 是否结束事件
     */
    boolean onTagClick(View view, int position, com.example.mylib.ui.flowlayout.FlowLayout flowLayout) {
        // The tapped position lines up with keyWords because keyWordArray was built in the same
        // order; returning true marks the tap as handled.
        String content = keyWords.get(position).getKeyWord();
        search(content);
        return true;
    }

    /**
     * 点击搜索
     *
     * @param v v
     */
    void onSearchClick(View v) {
        //输入字符串不能为空
        String content = mSearchContentET.getText().toString().trim();
        // Input is trimmed first, so "  news " searches "news", and whitespace-only input is
        // rejected with a toast.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getContext(),"请输入搜索内容");
            return;
        }
        search(content);
    }

    ///////////////////////////////////////////////////////////////////////////
    // search history
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 加载历史记录
     */
    public void loadHistory(){
        // History is stored as JSON under the "hot_key" preference; when parsing yields null, a
        // new empty HotkeyCache is used, so searchHistory is set afterwards.
        searchHistory =JSON.parseObject((String) AppPrefs.get(getContext(),
                "hot_key", ""),HotkeyCache.class);
        if(searchHistory==null){
            searchHistory=new HotkeyCache();
        }
    }

    //记录搜索快照
    public void saveSearchHistory(String hotkey){
        //重复项去重
        if(searchHistory.hotkeyList.contains(hotkey)){
            // remove(Object) drops the existing copy, so a repeated keyword moves to the front
            // instead of appearing twice.
            searchHistory.hotkeyList.remove(hotkey);
        }
        //大于最大值则从后向前删除
        if (searchHistory.hotkeyList.size()>=10){
            // Trims from the end until fewer than ten remain, leaving room for the new entry. With
            // ten entries, index 9 is removed, the size becomes 9, the loop stops, and the insert
            // brings the count back to ten.
            for (int i=searchHistory.hotkeyList.size();i>=10;i=searchHistory.hotkeyList.size()){
                searchHistory.hotkeyList.remove(i-1);
            }
        }
        // Newest entries go first; the whole cache is then saved and the list view refreshed.
        searchHistory.hotkeyList.add(0,hotkey);
        String json = JSON.toJSONString(searchHistory);
        AppPrefs.put(getContext(),"hot_key", json);
        hotKeyAdapter.notifyDataSetChanged();
    }

    //清空快照
    public void clearHistory(){
        // Removes entries from the end until the list is empty, keeping the same list object the
        // adapter was given, then saves the empty cache.
        for (int i=searchHistory.hotkeyList.size();i>0;i=searchHistory.hotkeyList.size()){
            searchHistory.hotkeyList.remove(i-1);
        }
        String json = JSON.toJSONString(searchHistory);
        AppPrefs.put(getContext(), "hot_key",json);
        hotKeyAdapter.notifyDataSetChanged();

    }


    ///////////////////////////////////////////////////////////////////////////
    // search
    ///////////////////////////////////////////////////////////////////////////

    private void search(String content) {
        // Clears the box and hides the keyboard before opening the result page with the keyword
        // under PARAM_TARGET.
        mSearchContentET.setText("");
        hideSoftInput();

        // go to search page
        Bundle args = new Bundle();
        args.putString("PARAM_TARGET", content);
        start(HomeSearchResultFragment.newInstance(args));

        //record search result
        saveSearchHistory(content);
    }

    @Override
    public void onFailure() {
        showError();
    }
    ///////////////////////////////////////////////////////////////////////////
    // option
    ///////////////////////////////////////////////////////////////////////////

    /**
     * adapter
     */
    class HotKeyAdapter extends BaseQuickAdapter {

        Context context;

        public HotKeyAdapter(Context context, List<String> hotkeyList) {
            // Each row uses item_hotkey_cache and shows one history string in tv_hotkey.
            super(R.layout.item_hotkey_cache, hotkeyList) ;
            this.context=context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The adapter is raw, so items are cast to String; the list it was given is a
            // List<String>.
            bindHotKey(helper, (String) item);
        }

        protected void bindHotKey(BaseViewHolder helper, String content){
            helper.setText(R.id.tv_hotkey, content);
        }
    }

    /**
     * item click
     */
    private class CItemClickListener extends OnItemClickListener{
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped position indexes searchHistory.hotkeyList directly, and searching the
            // keyword again also moves it to the front.
            String tag = searchHistory.hotkeyList.get(position);
            search(tag);
        }
    }
}
