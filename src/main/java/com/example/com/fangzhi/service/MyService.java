package com.example.com.fangzhi.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.UserInfo;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

/**
 * 消息Service
 */

public class MyService extends Service {
    String data;
    private String UserID = "";
    private String EnterpriseID = "";
    private String EnterpriseType = "";
    private int PageIndex = 1;
    private int PageRows = 20;
    private String SortField = "Id";
    private String SortType = "asc";
    LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }
    volatile boolean running = false;//定义一个状态
    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;//终止后台线程
    }

    public class MyBinder extends Binder {
        public MyService getService() {   //获取Service对象
            return MyService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {

            UserInfo user = AppContext.getUser(getApplicationContext());
            //获取用户信息
            if (user.getUserInfo().getId() != null) {
                UserID = user.getUserInfo().getId();
            } else {
                UserID = "";
            }
            if (user.getUserInfo().getEnterpriseID() != null) {
                EnterpriseID = user.getUserInfo().getEnterpriseID();
            } else {
                EnterpriseID = "";
            }
            if (user.getEnterprise().getEnterpriseType() != null) {
                EnterpriseType = user.getEnterprise().getEnterpriseType();
            } else {
                EnterpriseType = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        data = intent.getStringExtra("data");
        new Thread() {
            @Override
            public void run() {
                while (running) {
                    if (!StringUtils.isBlank( AppContext.getToken() )) {
                        if (!AppContext.getToken().equals("null")) {
                            initData();
                        }
                    }
                    try {//每两秒检查一次
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
        return new MyBinder();
    }

    private void initData() {

        ApiFactory.getApi(getApplicationContext())
                .getTotal(new ApiRequestCallBack<ResignCodeBean>() {

                    @Override
                    public void onResponse(Result<ResignCodeBean> result) {
                        if (result.isSuccess()){
                            if (!StringUtils.isBlank( String.valueOf(result.getData()) )){
                                int unreadCount = Integer.parseInt(String.valueOf(result.getData()));
                                Intent intent = new Intent("com.leyikao.jumptonext");
                                intent.putExtra("data",unreadCount);
                                mLocalBroadcastManager.sendBroadcast(intent);//发送消息数广播
                            }else {
                                UiUtil.showToast(getApplicationContext(), "消息数获取失败");
                            }
                        }
                    }
                }, getApplicationContext(),PageIndex,PageRows,SortField,SortType,
                        UserID,EnterpriseID,EnterpriseType);

    }


}
