/*
 * init sets up the X5 WebView for script-driven pages, keeps navigation inside it, and copies each
 * page's title into the title text. Only after that does it load the address from the Intent. The
 * back image closes the whole screen rather than stepping back through the page history.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the page of the mWebUrl extra in the X5 WebView; the title bar shows the page's title.
 */
public class WebViewActivity extends AppBaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on so pages that rely on scripts and local storage
        // work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays a page out at its declared width and
        // zooms out so it fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open inside this view, not in the system browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // This runs for each loaded page, so the bar shows the latest page's title.
                title.setText(pageTitle);
            }
        });
        // Both clients are set before this load, so links and the title of the first page are
        // already handled. getStringExtra gives null when the caller left out "mWebUrl".
        webView.loadUrl(getIntent().getStringExtra("mWebUrl"));
        back.setOnClickListener(v -> finish());
    }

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
