package com.example.com.fangzhi.person;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.fangzhi.QuickIndex.QuickIndexBar;
import com.example.com.fangzhi.R;

public class RelatedLeaderActivity_ViewBinding implements Unbinder {
  private RelatedLeaderActivity target;

  private View viewTvSerchProjects;

  public RelatedLeaderActivity_ViewBinding(RelatedLeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelatedLeaderActivity_ViewBinding(final RelatedLeaderActivity target, View source) {
    this.target = target;

    View view;
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mQuickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'mQuickIndexBar'", QuickIndexBar.class);
    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'mTvLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_serch_projects, "method 'onViewClicked'");
    viewTvSerchProjects = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RelatedLeaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mQuickIndexBar = null;
    target.mTvLetter = null;

    viewTvSerchProjects.setOnClickListener(null);
    viewTvSerchProjects = null;
  }
}
