/*
 * Reads the title, time and content extras once in init and writes them into the bound text views,
 * rendering the body as HTML.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

import me.wcy.htmltext.HtmlText;

/**
 * A news item of the home marquee: its headline, date and HTML body from the title, time and
 * content extras.
 */
public class GongGaoDetialActivity extends AppBaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.notice_time)
    TextView noticeTime;
    @BindView(R.id.notice_content)
    TextView noticeContent;

    @Override
    public int getLayout() {
        return R.layout.activity_gong_gao_detial;
    }

    @Override
    public void init() {
        Intent i = getIntent();
        noticeTitle.setText(i.getStringExtra("title"));
        noticeTime.setText(i.getStringExtra("time"));
        String content = i.getStringExtra("content");
        // HtmlText runs only when the content extra exists; without it, the body view keeps its
        // layout text.
        if (content != null) {
            HtmlText.from(content).into(noticeContent);
        }
        // Back simply closes this screen; nothing is returned to the caller.
        back.setOnClickListener(v -> finish());
    }

    /**
     * The three message hooks are declared by AppBaseActivity and have nothing to do on this
     * screen.
     */
    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
