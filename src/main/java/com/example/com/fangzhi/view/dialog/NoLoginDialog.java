/*
 * Shows a centered prompt with a close icon and a confirm text. Confirm runs a callback from the
 * caller and then closes the dialog. The layout is inflated and the click handlers are attached in
 * the constructor, so setListener can be called at any point before the user taps.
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

public class NoLoginDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView image_close;
    private TextView to_rendin, to_set;
    private onSureClickListener mListener;

    public NoLoginDialog(Context context) {
        super(context, R.style.nomal_dialog_theme);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View root = View.inflate(mContext, R.layout.no_login_item, null);
        image_close = (ImageView) root.findViewById(R.id.image_close);
        to_rendin = (TextView) root.findViewById(R.id.to_rendin);
        to_set = (TextView) root.findViewById(R.id.to_set);
        image_close.setOnClickListener(this);
        to_rendin.setOnClickListener(this);
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        this.setCancelable(true);
        // The back key and taps outside both close the dialog without calling the listener.
        this.setCanceledOnTouchOutside(true);
        Display mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mDisplay.getWidth(); // 设置宽度
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id; any id other than the two registered ones falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.image_close:
                dismiss();
                break;
            case R.id.to_rendin:
                // If no listener is set, tapping to_rendin neither calls back nor dismisses, so
                // the dialog stays open.
                if (mListener != null) {
                    mListener.onSureListener();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public void setListener(onSureClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback for the confirm tap; it runs before the dialog is dismissed.
     */
    public interface onSureClickListener {
        void onSureListener();
    }
}
