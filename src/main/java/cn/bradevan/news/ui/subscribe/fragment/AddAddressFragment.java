/*
 * A fragment that shows the fragment_add_address layout with one RecyclerView. Its two setup hooks
 * are empty, so no adapter or data is set on the list here.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import cn.bradevan.news.R;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;

@FragmentLayout(layoutId = R.layout.fragment_add_address)
public class AddAddressFragment extends BaseFragment{

    /**
     * The generated binder assigns this field, so it cannot be private. It stays null until a bind
     * runs.
     */
    @Bind(R.id.rv_address)
    RecyclerView addAddressRV;

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
