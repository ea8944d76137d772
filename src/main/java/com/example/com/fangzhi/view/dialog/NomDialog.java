/*
 * Shows a centered confirm dialog with a title, a cancel button and a confirm button. Cancel only
 * dismisses; confirm calls the registered listener and then dismisses. Views are inflated in the
 * constructor, so the title and listener can be set before show.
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

public class NomDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView mDialog_title_name;
    private onSureClickListener mListener;


    public NomDialog(Context context) {
        super(context, R.style.nomal_dialog_theme);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View root = View.inflate(mContext, R.layout.dialog_nomal_item, null);
        mDialog_title_name = (TextView) root.findViewById(R.id.dialog_title_name);
        // The buttons are kept as locals because onClick tells them apart by id alone.
        TextView mDialog_btn_cancle = (TextView) root.findViewById(R.id.dialog_btn_cancle);
        TextView mDialog_btn_sure = (TextView) root.findViewById(R.id.dialog_btn_sure);
        mDialog_btn_cancle.setOnClickListener(this);
        mDialog_btn_sure.setOnClickListener(this);

        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        this.setCancelable(true);
        // The back key dismisses the dialog, but taps outside it do not.
        this.setCanceledOnTouchOutside(false);
        Display mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mDisplay.getWidth(); // 设置宽度
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_cancle:
                dismiss();
                break;
            case R.id.dialog_btn_sure:
                // If no listener is set, the confirm tap does nothing and the dialog stays shown.
                if (mListener != null) {
                    mListener.onSureListener();
                    dismiss();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Overloads Dialog's CharSequence setTitle: a String argument goes to the layout's title text,
     * while any other CharSequence still goes to Dialog's own title.
     */
    public void setTitle( String name ) {
        mDialog_title_name.setText(name);
    }

    @Override
    public void setTitle( int id ) {
        mDialog_title_name.setText(id);
    }

    public void setListener( onSureClickListener listener ) {
        this.mListener = listener;
    }

    public interface onSureClickListener {
        void onSureListener();
    }
}
