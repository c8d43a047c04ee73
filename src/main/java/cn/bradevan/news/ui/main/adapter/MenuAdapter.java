/*
 * Binds each MenuItem to one item_menu row of the side menu list, putting its title into the title
 * text view and its iconRes into the icon image view.
 */
package cn.bradevan.news.ui.main.adapter;

import cn.bradevan.news.R;
import cn.bradevan.news.ui.main.menu.MenuItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 侧边栏的数据载入
 */
public class MenuAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public MenuAdapter(List<MenuItem> data) {
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MenuItem menuItem) {
        baseViewHolder.setText(R.id.tv_menu_title, menuItem.title);
        baseViewHolder.setImageResource(R.id.iv_menu_icon6, menuItem.iconRes);
    }
}
