/*
 * Shows the activity_xie_yi layout and closes when the bound back image is tapped; the three
 * message hooks inherited from the base class are left empty.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

/**
 * 协议页面
 */
public class XieYiActivity extends AppBaseActivity {
    @BindView(R.id.back)
    ImageView back;

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_xie_yi;
    }

    @Override
    public void init() {
        // Finishing returns to whichever screen started this one.
        back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
