/*
 * Tabbed home frame on top of BaseActivity: it loads aty_tab_fragment_frame with the title bar
 * hidden and, after the base setup, builds one FragmentTabHost tab per Content from getContents().
 * Each tab indicator is inflated from layout_tab with the Content icon and title, and an optional
 * text color list. The badge view of the tab at unreadindex is kept so setUnRead and setUnReadVisi
 * can update it later.
 */
package jsd.lib.base;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

import java.util.List;

import jsd.lib.baseandroid.R;
import jsd.lib.utils.SpUtils;

/**
 * 主页框架 需继承并重新重写Activity
 */
public abstract class TabFragmentFrameActivity extends BaseActivity {

    public FragmentTabHost mTabHost;

    // 未读
    private TextView tvUnread;// 未读
    /**
     * initViews reads this during onCreate, so setUnReadindex must run before super.onCreate to
     * take effect; an index outside the tab range leaves tvUnread null.
     */
    private int unreadindex = 0;// 未读在第几个

    /**
     * The title serves both as the tab label and as the tab tag passed to newTabSpec.
     */
    public class Content {
        String title;
        int imgRes;
        Class<Fragment> fragment;

        public Content(String title, int imgRes, Class fragment) {
            super();
            this.title = title;
            this.imgRes = imgRes;
            this.fragment = fragment;
        }

    }

    /**
     * Called again on every loop pass, so it must return the same list each time.
     */
    public abstract List<Content> getContents();

    @Override
    public int getLayout() {
        return R.layout.aty_tab_fragment_frame;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

    }

    private void initViews() {
        mTabHost = (FragmentTabHost) findViewById(R.id.tabhost);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // setup must come before any addTab; realtabcontent is where the selected fragment is
        // shown.
        mTabHost.setup(this, fragmentManager, R.id.realtabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);

        for (int i = 0; i < getContents().size(); i++) {
            Content content = getContents().get(i);
            View indicator = LayoutInflater.from(this).inflate(
                    R.layout.layout_tab, null);
            ImageView img = (ImageView) indicator
                    .findViewById(R.id.imgMainTab);
            img.setImageResource(content.imgRes);
            TextView title = (TextView) indicator
                    .findViewById(R.id.tvMainTab);
            title.setText(content.title);
            // 设置TAB文本选择器
            if (getTabTextColorStateList() != null) {
                title.setTextColor(getTabTextColorStateList());
            }
            // 设置TAB角标
            TextView tvUn = (TextView) indicator.findViewById(R.id.tvUnread);
            if (unreadindex == i) {
                tvUnread = tvUn;
            }
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(content.title).setIndicator(
                    indicator);
            mTabHost.addTab(tabSpec, content.fragment, null);
        }
    }

    /**
     * 设置未读数
     */
    public void setUnRead(int num) {
        // With 150 the badge shows "99+", with 5 it shows "5", and with 0 or less it is emptied
        // and hidden.
        if (tvUnread != null) {
            tvUnread.setText(num + "");
            if (num > 99) {
                tvUnread.setText("99+");
            }
            tvUnread.setVisibility(View.VISIBLE);
            if (num <= 0) {
                tvUnread.setText("");
                tvUnread.setVisibility(View.GONE);
            }
        }
    }

    /** 允许子类重写返回TabTextColorStateList */
    public ColorStateList getTabTextColorStateList() {
        return null;
    }

    @Override
    public boolean isHintTitle() {
        return true;
    }

    /**
     * 设置未读数显隐
     */
    public void setUnReadVisi() {
        // tab显隐
        if (SpUtils.getBoolean(TabFragmentFrameActivity.this, "OpenMsg", "isCheck")) {
            // Shown only when the "isCheck" flag in "OpenMsg" is set and the badge holds text;
            // tvUnread must be non-null here.
            if (tvUnread.getText().toString().isEmpty()) {
                tvUnread.setVisibility(View.GONE);
            } else {
                tvUnread.setVisibility(View.VISIBLE);
            }
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Only effective before initViews runs in onCreate.
     */
    public void setUnReadindex(int index) {
        this.unreadindex = index;
    }
}
