/*
 * Shows a fixed HTML snippet in the tvHtml TextView through a single HtmlText.from(...).into(...)
 * call, with no click handling; tvHtml must already be bound from the layout that getLayout names.
 */
package com.example.com.fangzhi.htmlRitch;

import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

import me.wcy.htmltext.HtmlText;

/**
 * Simple call of HtmlText: a fixed piece of HTML shown in a TextView.
 */
public class SimpleCallsActivity extends AppBaseActivity {
    @BindView(R.id.tv_html)
    TextView tvHtml;

    @Override
    public int getLayout() {
        return R.layout.activity_html_text;
    }

    @Override
    public void init() {
        showTitle("简单调用");
        HtmlText.from("<h3>简单调用</h3><p>HtmlText.from(html).into(textView) 把 <b>HTML</b> 显示在 <i>TextView</i> 中。</p>")
                .into(tvHtml);
    }

    /**
     * No messages are used by this screen, so the three callbacks stay empty.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }
}
