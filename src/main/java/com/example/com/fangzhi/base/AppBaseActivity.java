package com.example.com.fangzhi.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.example.com.fangzhi.handler.InternalMessage;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import jsd.lib.base.BaseActivity;

/**
 * Base of the app's screens: the layout of getLayout() goes into BaseActivity's frame, views are
 * bound with ButterKnife, then init() runs; while alive the screen receives InternalMessage events
 * in mainMessage/childMessage/handlerMessage. The base title bar stays empty (zero height) until a
 * show* method of BaseActivity fills it.
 */
public abstract class AppBaseActivity extends BaseActivity implements InternalMessage.Receiver {
    protected Context mContext;
    protected LoadViewNew loadViewnew;
    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: super.onCreate puts the layout in place, binding needs those views, and
        // init() runs last because it uses the bound views and mContext.
        mContext = this;
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        loadViewnew = new LoadViewNew(this);
        // Registered until onDestroy, so every screen must implement the three message methods,
        // even if they are empty.
        InternalMessage.getInstance().register(this);
        init();
    }

    @Override
    public boolean isHintTitle() {
        return false;
    }

    public void showDialog() {
        // Built once, on first use, and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载中，请稍候...");
        }
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * True when v is a focused EditText and the touch falls outside it, i.e. the keyboard should go.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            // Edges count as outside. An EditText at x 100 that is 200 wide keeps touches strictly
            // between 100 and 300; x 100 or 300 hides the keyboard.
            return event.getX() <= location[0] || event.getX() >= location[0] + v.getWidth()
                    || event.getY() <= location[1] || event.getY() >= location[1] + v.getHeight();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops later broadcasts from reaching a screen whose views are about
        // to be cleared.
        InternalMessage.getInstance().unregister(this);
        dismissDialog();
        unbinder.unbind();
        super.onDestroy();
    }
}
