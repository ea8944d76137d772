/*
 * Shows link text that the user can copy by long-pressing either of two text views, and back
 * closes the screen. Both long-press handlers put the text of txtRul on the clipboard through the
 * older android.text.ClipboardManager and then show a toast.
 */
package com.example.com.fangzhi.app;

import android.content.Context;
import android.os.Message;
import android.text.ClipboardManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

import jsd.lib.utils.UiUtil;

public class ShowHtmlUrlActivity extends AppBaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.txt_rul)
    TextView txtRul;
    @BindView(R.id.txt_first)
    TextView txtFirst;

    @Override
    public int getLayout() {
        return R.layout.activity_show_html_url;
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
        txtRul.setOnLongClickListener(v -> {
            // The CLIPBOARD_SERVICE object is cast to the text-only ClipboardManager, whose
            // setText replaces the clipboard contents.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txtRul.getText().toString());
            UiUtil.showToast(mContext, "网址已复制到剪切板，快去粘贴吧~");
            // Returning false reports the long press as not consumed, so the view's normal click
            // handling can still follow.
            return false;
        });
        txtFirst.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txtRul.getText().toString());
            UiUtil.showToast(mContext, "网址已复制到剪切板，快去粘贴吧~");
            return false;
        });
        back.setOnClickListener(v -> {
            finish();
        });
    }
}
