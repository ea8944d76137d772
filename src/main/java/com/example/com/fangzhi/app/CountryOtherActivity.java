/*
 * Shows a static scrolling page with one image that opens a fixed web address in whatever app
 * handles ACTION_VIEW for it. The activity registers itself as the scroll listener, but both
 * scroll callbacks are empty, so scrolling triggers nothing.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.widget.ImageView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.view.CustomScrollView;

public class CountryOtherActivity extends AppBaseActivity implements CustomScrollView.OnScrollChangeListener{


    @Override
    public int getLayout() {
        return R.layout.activity_country_other;
    }

    @Override
    public void init() {
        // The views are looked up directly here, so both IDs must exist in activity_country_other
        // or the casts and calls fail.
        CustomScrollView customScrollView = (CustomScrollView) findViewById(R.id.cusustomScrollView);
        ImageView toClick = (ImageView) findViewById(R.id.to_click);
        customScrollView.setOnScrollChangeListener(this);
        toClick.setOnClickListener(view -> {

            // An http(s) URI with ACTION_VIEW lets the system choose the app that displays the
            // page.
            Uri uri = Uri.parse("https://static.leye.ccb.com/static/leyeapp/promotion/share.html");
            Intent intent = new Intent();//创建Intent对象
            intent.setAction(Intent.ACTION_VIEW);//为Intent设置动作
            intent.setData(uri);//为Intent设置数据

            startActivity(intent);//启动Activity
        });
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

    /**
     * Scroll-edge callbacks required by CustomScrollView.OnScrollChangeListener; left empty.
     */
    @Override
    public void onScrollToEnd() {

    }

    @Override
    public void onScrollToStart() {

    }
}
