/*
 * Builds a set of login cookies from the intent extras, stores them for the target address, then
 * opens that address in an X5 WebView with JavaScript and DOM storage on. The order in init
 * matters: the cookies are written and flushed before loadUrl, so the first request already
 * carries them. Page titles reported by the WebChromeClient replace the header text, and tapped
 * links stay inside this view.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.Cookie;
import com.example.com.fangzhi.bean.WebViewBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Shows the page of an opened online service (extra mWebUrl) in the X5 WebView, signed in: the
 * account it is given (extras username, password, serviceCode, EnterpriseName,
 * UniformSocialCreditCode) goes to the page as cookies, one a field of bean.Cookie, on the page's address.
 */
public class KanWebViewActivity extends AppBaseActivity {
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
        Intent i = getIntent();
        String url = i.getStringExtra("mWebUrl");
        Cookie cookie = new Cookie();
        cookie.setUsername(i.getStringExtra("username"));
        cookie.setPassword(i.getStringExtra("password"));
        cookie.setServiceCode(i.getStringExtra("serviceCode"));
        cookie.setEnterpriseName(i.getStringExtra("EnterpriseName"));
        cookie.setUniformSocialCreditCode(i.getStringExtra("UniformSocialCreditCode"));
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Gson turns the Cookie bean into a JSON object whose keys are its field names. By default
        // Gson leaves out null fields, so an extra that was not passed produces no cookie.
        for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(cookie).getAsJsonObject().entrySet()) {
            WebViewBean bean = new WebViewBean();
            bean.setHostStr(url);
            bean.setCookieName(field.getKey());
            try {
                // Values are URL-encoded so that spaces, semicolons or non-ASCII text fit in a
                // cookie string; for example, a space becomes a plus sign. Every Java platform
                // must support UTF-8, so the catch is not reached in practice.
                bean.setCookieValue(URLEncoder.encode(field.getValue().getAsString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Each cookie is written as name=value against the full page URL, so it belongs to
            // that page's host.
            cookieManager.setCookie(bean.getHostStr(), bean.getCookieName() + "=" + bean.getCookieValue());
        }
        cookieManager.flush();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself instead of handing it to
                // another app.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                title.setText(s);
            }
        });
        webView.loadUrl(url);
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
