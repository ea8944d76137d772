/*
 * Splash screen: shows getDrawableId() with a two-second fade from 0.3 to 0.8 alpha, reads the
 * "firstuse" flag, and after two seconds opens either the guide or the main screen and finishes.
 * The guide path also sets the flag, so later launches go straight to main.
 */
package jsd.lib.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import jsd.lib.baseandroid.R;
import jsd.lib.utils.SpUtils;

public abstract class BaseAtyWelcome extends FragmentActivity {
    //判断是否是程序首次启动（初次安装使用）
    private boolean isUsedBefore;
    public ImageView ivWelcome;//欢迎界面图片
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取地区列表
        getAreaList();
        setContentView(R.layout.base_aty_welcome);
        ivWelcome = (ImageView) findViewById(R.id.ivWelcome);
        ivWelcome.setBackgroundResource(getDrawableId());
        //设置入场动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3F, 0.8F);
        // Matches the 2000 ms delay below, so the jump happens as the fade ends.
        alphaAnimation.setDuration(2000);
        ivWelcome.startAnimation(alphaAnimation);
        //读取是否已启动过，未启动过则跳转到引导页
        isUsedBefore = SpUtils.getBoolean(this,
                SpUtils.PREFERENCE_NAME, "firstuse");

        // 延迟2秒后跳转
        if (!isUsedBefore) {
            // The flag is written only inside this delayed run, so leaving during the two seconds
            // cancels it in onDestroy and the next launch shows the guide again.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start2Guide();
                    SpUtils.putBoolean(BaseAtyWelcome.this,
                            SpUtils.PREFERENCE_NAME, "firstuse", true);
                    finish();
                }
            }, 2000);

        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start2Main();
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * 获取欢迎界面图片
     *
     * @return
     */
    public abstract int getDrawableId();

    /**
     * 去引导界面
     */
    protected abstract void start2Guide();

    /**
     * 去主界面
     */
    protected abstract void start2Main();


    /**
     * Empty hook called before setContentView, so an override cannot use ivWelcome or other views
     * here.
     */
    public void getAreaList(){
    }

    /** Leaving during the delay drops the pending jump, so it opens nothing after this screen has gone. */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
