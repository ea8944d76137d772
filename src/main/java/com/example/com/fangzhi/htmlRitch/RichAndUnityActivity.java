/*
 * Demo screen with a phone-code input, buttons that open two other demo screens and a Unity
 * screen, and a pull-to-refresh frame inside a coordinator layout. init requests storage
 * permission, wires the code listener and then configures the refresh frame, which calls
 * checkCanDoRefresh before each pull and ends each refresh at once. The Unity screen is started
 * for a result, which returns through onActivityResult and is shown as a toast.
 */
package com.example.com.fangzhi.htmlRitch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Message;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.app.UnityActivity;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.view.PhoneCode;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import jsd.lib.utils.UiUtil;

public class RichAndUnityActivity extends AppBaseActivity implements PtrHandler {
    /**
     * Filled in from the layout by RichAndUnityActivity_ViewBinding, which fails if an id is
     * absent.
     */
    @BindView(R.id.phone_code)
    PhoneCode phoneCode;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.AppBar_Layout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.Coordinator_Layout)
    CoordinatorLayout CoordinatorLayout;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout loadMorePtrFrame;

    private static final int BACK_CODE = 123;

    @Override
    public int getLayout() {
        return R.layout.activity_rich_and_unity;
    }

    @Override
    public void init() {
        loadMorePtrFrame.setBackgroundResource(R.drawable.top_gradient_bg);
        verifyStoragePermissions(RichAndUnityActivity.this);
        // The code callback toasts the received code; the input callback does nothing.
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                UiUtil.showToast(mContext, code);
            }

            @Override
            public void onInput() {

            }
        });

        ptrFrameLayout();
    }

    /**
     * loadViewnew is registered as a UI handler so it follows pull progress, and 700 ms is the
     * shortest time the loading state is shown, even when a refresh finishes sooner.
     */
    private void ptrFrameLayout() {
        loadViewnew.setTextColor(Color.BLACK);
        loadMorePtrFrame.setLoadingMinTime(700);
        loadMorePtrFrame.addPtrUIHandler(loadViewnew);
        loadMorePtrFrame.setPtrHandler(this);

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

    /**
     * The View parameter matches the signature used for click handlers declared in a layout.
     */
    public void goSimpleCalls(View view) {
        Intent intent = new Intent(this, SimpleCallsActivity.class);
        startActivity(intent);
    }

    public void goActualDemo(View view) {
        Intent intent = new Intent(this, ActualDemoActivity.class);
        startActivity(intent);
    }

    public void onShow(View view) {
        UiUtil.showToast(mContext, phoneCode.getPhoneCode());
    }

    /**
     * Passes a fixed "message" extra and request code 123 so onActivityResult can recognise the
     * reply.
     */
    public void openUnity(View view) {
        Intent intent = new Intent(this, UnityActivity.class);
        intent.putExtra("message", "7846");
        startActivityForResult(intent, BACK_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 123 is read, and the reply's "message" extra is toasted.
        if (resultCode == Activity.RESULT_OK && requestCode == BACK_CODE) {
            String value = data.getStringExtra("message");
            if(value.equals("Unity进程异常")){
                UiUtil.showToast(mContext, value);
            }
            UiUtil.showToast(mContext,  value);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the write permission is checked, but when it is missing, read and write are both
     * requested together under request code 1.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have read or write permission
        int writePermission = ActivityCompat
                .checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    private  Boolean canScrollUp = true; //默认RecycleView顶部还有更多内容可以下拉

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only while the app bar is fully expanded, when its behavior offset is
        // 0; a bar collapsed by 120 px reports -120 and blocks the pull, and any other behavior
        // type also returns false.
        if (canScrollUp) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) AppBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof com.google.android.material.appbar.AppBarLayout.Behavior) {
                com.google.android.material.appbar.AppBarLayout.Behavior appbarParams = (AppBarLayout.Behavior) behavior;
                if (appbarParams.getTopAndBottomOffset() == 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The refresh ends immediately, but the 700 ms minimum set earlier still keeps the
        // indicator visible briefly.
        loadMorePtrFrame.refreshComplete();
    }


}
