/*
 * Opens a web page whose address and title come from the launching Intent's "docPath" and "title"
 * extras, using the com.tencent.smtt WebView. init sets the page title, configures the settings,
 * installs a client that keeps navigation inside the view and a chrome client that drives a
 * progress dialog, then loads docPath. Back simply finishes the activity.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PrivateWebActivity extends AppBaseActivity {
    @BindView(R.id.txt_rich)
    WebView webView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    FrameLayout back;


    /**
     * Replaced in init by the "docPath" extra, which is the address passed to loadUrl.
     */
    private String docPath = "";
    private String id;


    public int getLayout() {
        return R.layout.activity_pdf;
    }



    public void init() {
        Intent i = getIntent();
        title.setText(i.getStringExtra("title"));
        docPath = i.getStringExtra("docPath");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //WebView是否使用其内置的变焦机制
        webSettings.setBuiltInZoomControls(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        // Network images are blocked during setup and unblocked again further down, before loadUrl
        // runs.
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setSaveFormData(true);//保存表单数据

        webSettings.setGeolocationEnabled(true);//启用地理定位

        //启用DOM存储
        webSettings.setDomStorageEnabled(true);

        //是否支持通过js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        // This later call replaces the one above, so SINGLE_COLUMN is the layout in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局

        webView.setWebViewClient(new WebViewClient() {

            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override

            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                return false;

            }
        });

        // This client is replaced below by the progress-tracking one, which is the only one active
        // when the page loads.
        webView.setWebChromeClient(new WebChromeClient());
        // The check is strict, so API level 21 itself skips this setting.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(0);//允许混合内容
        }

        webView.getSettings().setBlockNetworkImage(false);//恢复加载网络图片
        //文件URL中的脚本不能读取其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //文件URL不能访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //监听加载进度
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // showDialog runs on every progress callback, and dismissDialog runs only when
                // progress reaches 100.
                showDialog();
                if (newProgress == 100) {
                    dismissDialog();
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        webView.loadUrl(docPath);//获得传递过来的参数并且加载他


        back.setOnClickListener(v -> {
            finish();
        });
    }


    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }


}
