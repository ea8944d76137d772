/*
 * Receives string messages and hands a result back to the screen that started it. getUnityMessge
 * shows each message as a toast. For "ScenesDone" it also sets isFinishView and passes the
 * intent's "message" extra to sendMessage again. openMainActivity returns a given string as the
 * "message" extra with RESULT_OK and finishes.
 */
package com.example.com.fangzhi.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

import jsd.lib.utils.UiUtil;

public class UnityActivity extends AppBaseActivity {

    private boolean isFinishView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage(getIntent().getStringExtra("message"));
    }

    private void sendMessage(String message) {
    }

    // 返回主界面消息
    public void openMainActivity(String msg) {
        Intent intent = new Intent();
        intent.putExtra("message", msg);
        setResult(RESULT_OK, intent);
        finish();
    }

    // 接收Unity的消息
    public void getUnityMessge(String msg) {
        UiUtil.showToast(UnityActivity.this,msg);
        // A switch on a String throws NullPointerException if msg is null, and messages other than
        // "ScenesDone" only produce the toast.
        switch (msg) {
            case "ScenesDone": //加载完成
                isFinishView = true;
                sendMessage(getIntent().getStringExtra("message"));
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {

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

    @Override
    public int getLayout() {
        return R.layout.activity_unity;
    }
}
