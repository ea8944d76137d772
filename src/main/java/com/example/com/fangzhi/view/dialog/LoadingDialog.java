/*
 * Shows a loading indicator with one line of message text in a centered dialog. Views are inflated
 * in the constructor, so setMesg can be called before show. The text can come from a string or
 * from a string resource id.
 */
package com.example.com.fangzhi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.com.fangzhi.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 通用UI展示以及数据请求对话框
 */

public class LoadingDialog extends Dialog {
    private Context mContext;
    private AVLoadingIndicatorView mAvi;
    private TextView mTv_text;

    public LoadingDialog(Context context) {
        super(context, R.style.nomal_dialog_theme);
        this.mContext = context;
        initView();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // The back key closes the dialog, but taps outside it do not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        Display mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mDisplay.getWidth(); // 设置宽度
    }

    private void initView() {
        View root = View.inflate(mContext, R.layout.dialog_loading, null);
        mAvi = (AVLoadingIndicatorView) root.findViewById(R.id.avi);
        mTv_text = (TextView) root.findViewById(R.id.tv_mesg);

        super.setContentView(root);
    }

    public void setMesg(String mesg){
        mTv_text.setText(mesg);
    }

    /**
     * id must be a string resource id; TextView.setText throws if given a number that is not one.
     */
    public void setMesg(int id) {
        mTv_text.setText(id);
    }
}
