/*
 * Shows a centered dialog with a close icon and two actions, to_rendin and to_set, each reported
 * through its own method of one listener. Close only dismisses; either action calls back first and
 * then dismisses. Views and click handlers are set up in the constructor.
 */
package com.example.com.fangzhi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.fangzhi.R;

public class ServiceNoDingDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView image_close;
    private TextView to_rendin, to_set;
    private onSureClickListener mListener;

    public ServiceNoDingDialog(Context context) {
        super(context, R.style.nomal_dialog_theme);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View root = View.inflate(mContext, R.layout.dialog_servicel_item, null);
        image_close = (ImageView) root.findViewById(R.id.image_close);
        to_rendin = (TextView) root.findViewById(R.id.to_rendin);
        to_set = (TextView) root.findViewById(R.id.to_set);
        image_close.setOnClickListener(this);
        to_rendin.setOnClickListener(this);
        to_set.setOnClickListener(this);
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        this.setCancelable(true);
        // The back key dismisses the dialog without a callback; taps outside it are ignored.
        this.setCanceledOnTouchOutside(false);
        Display mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mDisplay.getWidth(); // 设置宽度
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_close:
                dismiss();
                break;
            case R.id.to_rendin:
                // Both action cases need a listener; if none is set, the tap is ignored and the
                // dialog stays open.
                if (mListener != null) {
                    mListener.onSureListener();
                    dismiss();
                }
                break;
            case R.id.to_set:
                if (mListener != null) {
                    // to_set maps to onSetListener, while to_rendin maps to onSureListener.
                    mListener.onSetListener();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * One listener serves both actions, and a later call replaces the earlier one.
     */
    public void setListener(ServiceNoDingDialog.onSureClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Implementers must supply both methods, even if only one action matters to them.
     */
    public interface onSureClickListener {
        void onSureListener();

        void onSetListener();
    }
}
