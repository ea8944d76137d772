/*
 * A settings screen with three actions: back closes it, the change-password row opens
 * ChangePwdActivity, and the exit text asks for confirmation before logging out. On confirmation
 * the stored token and the saved user object are replaced, the login screen is started, and
 * CacheActivity.finishActivity is called. init adds this activity to CacheActivity before any of
 * these actions can run.
 */
package com.example.com.fangzhi.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.config.SpKey;

import jsd.lib.manager.CacheActivity;
import jsd.lib.utils.SpUtils;

/**
 * 设置
 */
public class SetingActivity extends AppBaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sub)
    TextView txtSub;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.part_forget_and_change)
    RelativeLayout partForgetAndChange;
    @BindView(R.id.txt_exit)
    TextView txtExit;
    /**
     * The builder is rebuilt on every exit tap, and only the latest one is kept.
     */
    private AlertDialog.Builder builder;

    @Override
    public int getLayout() {
        return R.layout.activity_seting;
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void init() {
        CacheActivity.addActivity(this);
        back.setOnClickListener(this);
        partForgetAndChange.setOnClickListener(this);
        txtExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is created per click and shared by the change-password branch and the exit
        // dialog. The dialog captures it and sets its target class only when the positive button
        // is pressed.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.part_forget_and_change:
                intent.setClass(mContext, ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_exit:
                builder = new AlertDialog.Builder(this)
                        .setMessage("确认退出?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The token and the saved user are reset before the login screen
                                // starts, and the login screen starts before
                                // CacheActivity.finishActivity runs.
                                intent.setClass(mContext, LoginActivity.class);
                                AppContext.putToken("");
                                SpUtils.saveObj2SP(SetingActivity.this, null, SpKey.USER_KEY);
                                startActivity(intent);
                                CacheActivity.finishActivity();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling only closes the dialog and leaves the login state
                                // untouched.
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
        }
    }
}
