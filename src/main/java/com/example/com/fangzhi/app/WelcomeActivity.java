/*
 * Splash screen that fades in a welcome image for three seconds, then decides whether to show a
 * privacy-agreement dialog before opening MainActivity. The first-enter flag in shared preferences
 * defaults to true, and only a tap on agree sets it to false, so the dialog appears again on every
 * launch until then. Control runs from init to initAnima, then the animation end callback, then
 * handleFirstEnterApp, which calls either startDialog or initEven. The dialog's two buttons lead
 * to enterApp or startFinish.
 */
package com.example.com.fangzhi.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

import jsd.lib.utils.SpUtils;

public class WelcomeActivity extends AppBaseActivity{

    @BindView(R.id.iv_Welecome)
    ImageView mIvWelecome;

    /**
     * Every SpUtils call here uses this value as both the preferences file name and the key inside
     * it.
     */
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";
    /**
     * Created in startDialog. enterApp and startFinish cancel it, and only the dialog's own
     * buttons reach them, so it is non-null there.
     */
    private AlertDialog dialog;

    @Override
    public int getLayout() {
        return R.layout.ac_welcome;
    }

    @Override
    public void init() {
        // The insets listener and setStatusBarColor both need API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 内容延伸到状态栏下方，并使状态栏透明
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Sets only the top system inset to zero, so the layout draws under the status bar
            // instead of being padded below it; the left, right and bottom insets are kept.
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Forces a new insets pass so the listener also applies to the decor view, which is
            // already attached.
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }

        advertisement = getIntent().getIntExtra("advertisement", 1);
        initAnima();
    }

    private int advertisement = 1;


    public boolean isFirstEnterApp() {
        // Because the default is true, a fresh install or cleared data counts as a first entry.
        return SpUtils.getBoolean(this, SP_IS_FIRST_ENTER_APP, SP_IS_FIRST_ENTER_APP, true);
    }

    public void saveFirstEnterApp() {
        // Writes true, so calling it never moves the flag off true; only enterApp writes false.
        SpUtils.putBoolean(this, SP_IS_FIRST_ENTER_APP, SP_IS_FIRST_ENTER_APP, true);
    }


    private void handleFirstEnterApp() {
        // Reached from the animation end, about 3000 ms after init.
        if (isFirstEnterApp()) {
            //第一次进入app   弹框
            saveFirstEnterApp();
            //弹框。
            startDialog();
        } else {
            //不是第一次

            initEven();
        }


    }

    private void startDialog() {


        // show() runs before the window is touched, so the custom layout set below replaces the
        // default alert content.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // The back key and outside taps cannot dismiss the dialog, so the user must tap cancel or
        // agree.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();

        if (window != null) {
            window.setContentView(R.layout.dialog_intimate);

            window.setGravity(Gravity.CENTER);
            //设置窗口背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            // Plain assignment replaces all existing window flags with dimming alone; a dimAmount
            // of 0.5 darkens the activity behind by half.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            //设置window属性
            window.setAttributes(lp);

            // These ids must exist in dialog_intimate, or the listener calls below throw
            // NullPointerException.
            TextView tv_1 = window.findViewById(R.id.tv_1);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);

            tvCancel.setOnClickListener(v -> {
                startFinish();
            });

            tvAgree.setOnClickListener(v -> {
                enterApp();
            });

            tv_1.setText("感谢您选择纺织工业互联网平台APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《纺织云服务法律声明及隐私政策》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; 2. 约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服或发邮件至service@mail.example与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");

            SpannableStringBuilder style=new SpannableStringBuilder();
            style.append("感谢您选择纺织工业互联网平台APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《纺织云服务法律声明及隐私政策》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; 2. 约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服或发邮件至service@mail.example与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");

            // Offsets 68 to 84 cover exactly the 16 characters of the bracketed policy title,
            // because the text before it (thank-you sentence, privacy sentence and reading
            // request) is 68 characters long. Any edit before or inside the title must shift these
            // numbers.
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Opens the policy page, served from the API host on port 60202, in
                    // PrivateWebActivity and passes the title shown on that screen.
                    Intent intent=new Intent(mContext,PrivateWebActivity.class);
                    intent.putExtra("docPath","http://" + com.example.com.fangzhi.api.NetHelper.HOST + ":60202/#/agreementAddress?protocolType=1");
                    intent.putExtra("title","纺织云服务法律声明及隐私政策");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Colors the title and removes the default link underline.
                    ds.setColor(getResources().getColor(R.color.color_pie_holo_text));
                    ds.setUnderlineText(false);//不显示下划线
                }
            }, 68,84, 0);

            // Without LinkMovementMethod the ClickableSpan never receives taps.
            tv_1.setMovementMethod(LinkMovementMethod.getInstance());
            tv_1.setText(style, TextView.BufferType.SPANNABLE);


        }
    }

    private void enterApp() {
        // The only write of false, so later launches go straight to MainActivity.
        SpUtils.putBoolean(this, SP_IS_FIRST_ENTER_APP, SP_IS_FIRST_ENTER_APP, false);
        dialog.cancel();
        initEven();
    }

    private void startFinish() {
        // Keeps the flag true so the dialog shows again on the next launch, then closes the splash
        // without entering the app.
        SpUtils.putBoolean(this, SP_IS_FIRST_ENTER_APP, SP_IS_FIRST_ENTER_APP, true);
        dialog.cancel();
        finish();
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


    private void initAnima() {
        mIvWelecome.setBackgroundResource(R.mipmap.welcome);
        // Fades from 70% to full opacity over 3000 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.7f, 1.0f);
        alphaAnimation.setDuration(3000);
        mIvWelecome.startAnimation(alphaAnimation);
        // The listener is attached on the UI thread right after startAnimation, before any frame
        // runs, so onAnimationEnd still fires.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handleFirstEnterApp();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void toFinishActivity() {
        finish();
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }


    private void initEven() {
        toMainActivity();
    }



    private void toLoginActivity() {
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    private void toMainActivity() {
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes true only when the flag is already true, so the stored value does not change.
        if (isFirstEnterApp()) {
            saveFirstEnterApp();
        }
    }


}
