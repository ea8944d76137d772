/*
 * Menu of eleven image buttons, each opening a fixed web address in WebViewActivity, plus a back
 * image that closes the screen. init registers the activity itself as the shared click listener
 * for the eleven, and onClick maps the tapped view's id to the "mWebUrl" extra. Adding a button
 * needs a bound field, a registration in init and a case in the switch.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

public class ZhengWuActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * ZhengWuActivity_ViewBinding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.gongxu)
    ImageView gongxu;
    @BindView(R.id.gonggong)
    ImageView gonggong;
    @BindView(R.id.duijiefuwu)
    ImageView duijiefuwu;
    @BindView(R.id.wangshangfuwu)
    ImageView wangshangfuwu;
    @BindView(R.id.zhuxiaofuwu)
    ImageView zhuxiaofuwu;
    @BindView(R.id.yiqingfuwu)
    ImageView yiqingfuwu;
    @BindView(R.id.jianguang)
    ImageView jianguang;
    @BindView(R.id.zhitongche)
    ImageView zhitongche;
    @BindView(R.id.yiyeyizheng)
    ImageView yiyeyizheng;
    @BindView(R.id.jiangcheng)
    ImageView jiangcheng;
    @BindView(R.id.zongheshouli)
    ImageView zongheshouli;

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_zheng_wu;
    }

    @Override
    public void init() {
        // back gets its own lambda rather than this, so it never reaches the switch in onClick.
        back.setOnClickListener(v -> {
            finish();
        });

        // Without this registration a bound button still shows, but tapping it does nothing.
        gongxu.setOnClickListener(this);
        gonggong.setOnClickListener(this);
        duijiefuwu.setOnClickListener(this);
        wangshangfuwu.setOnClickListener(this);
        zhuxiaofuwu.setOnClickListener(this);
        yiqingfuwu.setOnClickListener(this);
        jianguang.setOnClickListener(this);
        zhitongche.setOnClickListener(this);
        yiyeyizheng.setOnClickListener(this);
        jiangcheng.setOnClickListener(this);
        zongheshouli.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onClick(View view) {
        // One Intent per tap; the switch only decides which "mWebUrl" extra it carries.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // Switching on R.id values needs them to be compile-time constants, which holds for ids in
        // an application module.
        switch (view.getId()) {
            case R.id.gongxu://公需
                intent.putExtra("mWebUrl", "http://gx.fujiansme.com/");
                break;

            case R.id.gonggong://公共
                intent.putExtra("mWebUrl", "https://www.fujiansme.com/");
                break;

            case R.id.duijiefuwu://对接服务
                intent.putExtra("mWebUrl", "https://ifc.fujiansme.com/indfincloud/public/index.php/index/home/index");
                break;

            // This case and the seven below share one address path and differ only in the
            // smallType and bsfwCount query values.
            case R.id.wangshangfuwu://网上服务
                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=005&bsfwCount=2&xzjgCount=0");
                break;

            case R.id.zhuxiaofuwu://注销服务
                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=145&bsfwCount=1&xzjgCount=0");
                break;

            case R.id.yiqingfuwu://疫情服务
                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=020&bsfwCount=1&xzjgCount=0");
                break;

            case R.id.jianguang://监管

                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=150&bsfwCount=3&xzjgCount=0");
                break;

            case R.id.zhitongche://直通车
                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=095&bsfwCount=1&xzjgCount=0");
                break;

            case R.id.yiyeyizheng://一业一证
                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=125&bsfwCount=3&xzjgCount=0");
                break;

            case R.id.jiangcheng://减税降成本
                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=135&bsfwCount=2&xzjgCount=0");
                break;

            case R.id.zongheshouli://综合受理
                intent.putExtra("mWebUrl", "https://zwfw.fujian.gov.cn/person-todo/detail?userType=2&curStatus=theme&smallType=015&bsfwCount=2&xzjgCount=0");
                break;

            // Only the eleven registered views reach onClick, so default is not hit; if it were,
            // WebViewActivity would start with no "mWebUrl" extra.
            default:
                break;
        }


        // This activity stays open, so Back from the web page returns to this menu.
        startActivity(intent);
    }
}
