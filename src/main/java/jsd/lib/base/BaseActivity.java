/*
 * Base activity shell: onCreate registers the activity with the application's activity manager and
 * CacheActivity, fixes portrait orientation, loads aty_base, and inflates the subclass layout from
 * getLayout() into the content stub. The title bar is inflated only when isHintTitle() returns
 * false, and the show* helpers then fill its views. onWindowFocusChanged reads the rotation
 * setting each time focus changes and starts or stops the ScreenSwitchUtils instance bound in
 * onCreate. onDestroy pops the activity from the manager again.
 */
package jsd.lib.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import jsd.lib.baseandroid.R;
import jsd.lib.manager.CacheActivity;
import jsd.lib.utils.ScreenSwitchUtils;

public abstract class BaseActivity extends FragmentActivity {
    public RelativeLayout baseContainer;//baseView
    public ImageView topView;//顶部
    public ViewStub mTitleContainer;//标题容器
    public View mTitileView;//标题
    public boolean titleIsShow = false;//标题是否显示

    /**
     * These title-bar views stay null unless the title was inflated in onCreate, so the show*
     * helpers need isHintTitle() to return false.
     */
    protected TextView tvTitle, tv_ivv;//标题、标题右侧文本
    protected ImageView iv_ivi_right, ivBack, iv_ivi_left;//标题栏图片

    /**
     * Bound in onCreate; onWindowFocusChanged relies on it being set before focus arrives.
     */
    private ScreenSwitchUtils instance;
    private int status;             //屏幕旋转状态
    private boolean isPortrait = true;    //是否竖屏

    public abstract int getLayout();//获取布局文件

    public abstract boolean isHintTitle();//是否隐藏标题栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 压入堆栈
        ((BaseApplication) getApplication()).getActivityManager()
                .pushActivity(this);
        // The cast above needs the application class to be BaseApplication or a subclass,
        // otherwise it throws ClassCastException.
        CacheActivity.addActivity(this);

        //禁止横竖屏切换
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // aty_base must hold the baseContainer, topLine, titleContainer and contentContainer ids,
        // since each lookup below is cast and used directly.
        setContentView(R.layout.aty_base);
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_ac_bg));//设置背景
        baseContainer = (RelativeLayout) findViewById(R.id.baseContainer);
        topView = (ImageView) findViewById(R.id.topLine);
        mTitleContainer = (ViewStub) findViewById(R.id.titleContainer);

        ViewStub mContentContainer = (ViewStub) findViewById(R.id.contentContainer);
        // getLayout() and isHintTitle() run inside super's onCreate chain, before a subclass's own
        // onCreate body, so they must not depend on fields that body sets.
        mContentContainer.setLayoutResource(getLayout());
        // A ViewStub can be inflated only once; inflating replaces the stub with the subclass
        // layout.
        mContentContainer.inflate();

        if (!isHintTitle()) {//不隐藏标题
            titleIsShow = true;
            mTitileView = mTitleContainer.inflate();
            ivBack = (ImageView) mTitileView.findViewById(R.id.ivBack);
            tvTitle = (TextView) mTitileView.findViewById(R.id.tvTitle);
            iv_ivi_left = (ImageView) mTitileView.findViewById(R.id.iv_ivi_left);
            iv_ivi_right = (ImageView) mTitileView.findViewById(R.id.iv_ivi_right);
            tv_ivv = (TextView) mTitileView.findViewById(R.id.tv_ivv);

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // Runs after the title and content exist, so an override of this empty hook can reach
        // them.
        setStatusBar();//设置状态栏颜色

        //初始化ScreenSwitchUtils
        instance = ScreenSwitchUtils.init(getApplicationContext());

        //绑定当前活动，注册观察者
        instance.getActivity(this);

        // 记录当前是否竖屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Any requested orientation other than these two leaves isPortrait at its default of
            // true.
            isPortrait = false;
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            isPortrait = true;
        }
    }

    //设置状态栏颜色
    public void setStatusBar() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 获取屏幕旋转状态并启动、停止传感器服务
        status = ScreenSwitchUtils.getRotationStatus(getApplicationContext());
        // A status of 1 starts the instance; any other value, including 0, stops it.
        if (status == 1) {
            instance.start();
        } else {
            instance.stop();
        }
    }

    /**
     * 调用系统函数，判断重力感应是否开启
     */
    public static boolean isScreenAutoRotate(Context context) {
        // Stays 0 when the setting is missing, so a missing setting reports auto-rotate as off.
        int rotation = 0;
        try {
            rotation = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (rotation == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示返回键
     *
     * @param sourece
     */
    public void showBack(int sourece) {
        // Requires the title bar to have been inflated, otherwise ivBack is null.
        ivBack.setImageResource(sourece);
        ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void showTitle(int title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void showTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题右侧icon
     *
     * @param rid
     * @param ocl
     */
    public void showIVIRight(int rid, View.OnClickListener ocl) {
        iv_ivi_right.setImageResource(rid);
        iv_ivi_right.setVisibility(View.VISIBLE);
        iv_ivi_right.setOnClickListener(ocl);
    }

    public void showIVILeft(int rid, View.OnClickListener ocl) {
        iv_ivi_left.setImageResource(rid);
        iv_ivi_left.setVisibility(View.VISIBLE);
        iv_ivi_left.setOnClickListener(ocl);
    }

    /**
     * 设置标题右侧文字  background
     */
    public void showRightText(int right, int background, View.OnClickListener ocl) {
        // Both right and background are resource ids: a string and a drawable.
        tv_ivv.setText(right);

        tv_ivv.setBackgroundResource(background);

        tv_ivv.setOnClickListener(ocl);
        tv_ivv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 弹出堆栈
        ((BaseApplication) getApplication()).getActivityManager()
                .popActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, so portrait holds even if something changed the request
        // while paused.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
