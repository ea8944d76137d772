/*
 * Wraps a GADownloadingView in a centered dialog that cannot be cancelled, and forwards progress,
 * failure and restart calls to that view. The layout is inflated in the constructor, so the
 * forwarding methods work before the first show. showdialog resets the view and then displays the
 * dialog.
 */
package com.example.com.fangzhi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.view.GADownloadingView;

public class DownLoadingDialog extends Dialog {
    private Context mContext;
    private GADownloadingView mGa_downloading;

    public DownLoadingDialog(Context context) {
        super(context, R.style.nomal_dialog_theme);
        this.mContext = context;
        initView();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // Neither the back key nor outside taps close it, so it stays up until code calls dismiss
        // after the download ends or fails.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Display mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mDisplay.getWidth(); // 设置宽度
    }

    private void initView() {
        View root = View.inflate(mContext, R.layout.dialog_downloading, null);
        mGa_downloading = (GADownloadingView) root.findViewById(R.id.ga_downloading);
        setContentView(root);
    }

    /**
     * 下载失败调用这个方法
     */
    public void downLoaFail() {
        mGa_downloading.onFail();
    }

    /**
     * 下载进度
     */
    public void setLoadPro(int progress) {
        mGa_downloading.updateProgress(progress);
    }

    /**
     * 显示对话框
     */
    public void showdialog() {
        // The view is released, then started, then set to progress 0 before show, so every
        // repeated showing resets it the same way.
        mGa_downloading.releaseAnimation();
        mGa_downloading.performAnimation();
        mGa_downloading.updateProgress(0);
        show();
    }
}
