/*
 * Tab frame like TabFragmentFrameActivity, but the title bar is shown by default, the tab layout
 * and divider can be overridden, and icons are skipped when a Content has imgRes 0. Tabs are built
 * from getContents() during onCreate after the base setup. No badge is tracked unless
 * setUnReadindex is called before that.
 */
package jsd.lib.base;

import android.graphics.drawable.Drawable;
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

/**
 * 主页框架 需继承并重新重写Activity
 */
public abstract class TopTabFragmentFrameActivity extends BaseActivity {
	public FragmentTabHost mTabHost;

	// 未读
	private TextView tvUnread;// 未读
	/**
	 * The default of -1 matches no tab, so tvUnread stays null and setUnRead does nothing.
	 */
	private int unreadindex = -1;// 未读在第几个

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

	public abstract List<Content> getContents();

	@Override
	public int getLayout() {
		return R.layout.aty_tab_top_fragment_frame;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();

	}

	private void initViews() {
		mTabHost = (FragmentTabHost) findViewById(R.id.tabhost);
		FragmentManager fragmentManager = getSupportFragmentManager();
		mTabHost.setup(this, fragmentManager, R.id.realtabcontent);
		// With a divider it is padded by space_normal; without one the widget's divider is
		// removed.
		Drawable dividerDrawable = getDividerDrawable();
		if (dividerDrawable != null) {
			mTabHost.getTabWidget().setDividerDrawable(dividerDrawable);
			mTabHost.getTabWidget().setDividerPadding(
					(int) getResources().getDimension(R.dimen.space_normal));
		} else {
			mTabHost.getTabWidget().setDividerDrawable(null);
		}

		for (int i = 0; i < getContents().size(); i++) {
			Content content = getContents().get(i);
			View indicator = LayoutInflater.from(this).inflate(
					getTabLayout(), null);
			// An imgRes of 0 leaves the layout's image view as it is.
			if (content.imgRes != 0) {
				ImageView img = (ImageView) indicator
						.findViewById(R.id.imgMainTab);
				img.setImageResource(content.imgRes);
			}
			TextView title = (TextView) indicator
					.findViewById(R.id.tvMainTab);
			title.setText(content.title);
			// 设置TAB角标
			TextView tvUn = (TextView) indicator.findViewById(R.id.tvUnread);
			// As in the other tab frame, only the tab at unreadindex keeps its badge view.
			if (unreadindex == i)
			tvUnread = tvUn;
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(content.title).setIndicator(
					indicator);
			mTabHost.addTab(tabSpec, content.fragment, null);
		}
	}

	/**
	 * 返回tab视图
	 * @return
     */
	public int getTabLayout() {
		// An override must still provide tvMainTab and tvUnread, and imgMainTab whenever imgRes is
		// non-zero, since those lookups are used directly.
		return R.layout.layout_tab;
	}

	/**
	 * 设置未读数
	 */
	protected void setUnRead(int num) {
		// There is no 99+ cap here: 150 shows "150"; for 0 or less the badge is hidden but keeps
		// its text.
		if (tvUnread != null) {
			tvUnread.setText(num + "");
			tvUnread.setVisibility(View.VISIBLE);
			if (num <= 0) {
				tvUnread.setVisibility(View.GONE);
			}
		}
	}

	/** 允许子类重写分割线 */
	public Drawable getDividerDrawable() {
		return null;
	}

	/** 允许子类设置是否隐藏标题 */
	@Override
	public boolean isHintTitle() {
		return false;
	}

	protected void setUnReadindex(int index) {
		this.unreadindex = index;
	}
}
