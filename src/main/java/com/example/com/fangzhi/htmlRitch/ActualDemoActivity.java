/*
 * Renders a fixed HTML snippet into the tvHtml TextView with HtmlText. It attaches a tag-click
 * listener that shows the tapped link's url, or the tapped image's url, in a toast. init relies on
 * tvHtml already being bound from the layout that getLayout names. The three message callbacks do
 * nothing here.
 */
package com.example.com.fangzhi.htmlRitch;

import android.content.Context;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

import java.util.List;

import jsd.lib.utils.UiUtil;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

/**
 * HtmlText in use: HTML with styled text and a link; a tapped link or image is shown as a toast.
 */
public class ActualDemoActivity extends AppBaseActivity {
    @BindView(R.id.tv_html)
    TextView tvHtml;

    @Override
    public int getLayout() {
        // Same layout as SimpleCallsActivity, which also binds tv_html.
        return R.layout.activity_html_text;
    }

    @Override
    public void init() {
        showTitle("实际使用");
        HtmlText.from("<h3>实际使用</h3><p>纺织服务平台为企业提供<b>设备联网</b>、<font color=\"#FF7200\">智能制造</font>等服务。</p><p><a href=\"detail.html\">查看详情</a></p>")
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrlList, int position) {
                        // position indexes imageUrlList, the image urls the library collected;
                        // this snippet contains no img tag.
                        UiUtil.showToast(context, imageUrlList.get(position));
                    }

                    @Override
                    public void onLinkClick(Context context, String url) {
                        UiUtil.showToast(context, url);
                    }
                })
                .into(tvHtml);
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
}
