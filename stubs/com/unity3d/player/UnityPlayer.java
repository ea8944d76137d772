// Stand-in for the Unity player view (the Unity engine is not rebuilt here). app.UnityActivity calls nothing of
// Unity, so this plays the scene's part only: a plain view that, once shown, reports "ScenesDone" to its activity's
// getUnityMessge and hands the activity's "message" extra back through openMainActivity, calling the activity's
// methods by name as the engine does.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView scene = new TextView(context);
        scene.setText("Unity");
        scene.setGravity(Gravity.CENTER);
        addView(scene, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            Activity activity = (Activity) getContext();
            call(activity, "getUnityMessge", "ScenesDone");
            call(activity, "openMainActivity", activity.getIntent().getStringExtra("message"));
        });
    }

    private static void call(Activity activity, String method, String msg) {
        try {
            activity.getClass().getMethod(method, String.class).invoke(activity, msg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(method, e);
        }
    }
}
