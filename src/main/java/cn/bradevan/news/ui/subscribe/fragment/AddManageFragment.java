/*
 * A fragment that shows the fragment_addr_manage layout with a single bound TextView, addTV. Both
 * setup hooks are empty, so it attaches no listeners and loads no data of its own.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;

@FragmentLayout(layoutId = R.layout.fragment_addr_manage)
public class AddManageFragment extends BaseFragment {

    @Bind(R.id.tv_addr_manage_add)
    TextView addTV;

    /**
     * A null bundle is replaced with an empty one, so getArguments() on a fragment made here does
     * not return null.
     */
    public static AddManageFragment newInstance(Bundle bundle){
        AddManageFragment fragment = new AddManageFragment();
        fragment.setArguments(bundle==null?new Bundle():bundle);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
