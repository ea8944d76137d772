package com.example.com.fangzhi.appcontext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.com.fangzhi.app.LoginActivity;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;

import jsd.lib.base.BaseApplication;
import jsd.lib.utils.SpUtils;

/**
 * The Application: keeps the session token and the signed-in user in the preferences.
 */
public class AppContext extends BaseApplication {
    private static final String TOKEN_KEY = "token";
    /**
     * Set in onCreate. The token methods use it, so they work only after the Application is
     * created.
     */
    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The session token, "" when signed out.
     */
    public static String getToken() {
        return SpUtils.getString(instance, SpUtils.PREFERENCE_NAME, TOKEN_KEY);
    }

    public static void putToken(String token) {
        SpUtils.putString(instance, SpUtils.PREFERENCE_NAME, TOKEN_KEY, token);
    }

    /**
     * The user last saved under SpKey.USER_KEY, null when none.
     */
    public static UserInfo getUser(Context context) {
        return (UserInfo) SpUtils.getObjFromSp(context, SpKey.USER_KEY);
    }

    /**
     * The signed-in user's enterprise id: their enterprise's when the user holds one, else the one
     * they are bound to; "" when signed out.
     */
    public static String getEnterpriseID(Context context) {
        UserInfo user = getUser(context);
        if (user == null) {
            return "";
        }
        if (user.getEnterprise() != null) {
            return user.getEnterprise().getId();
        }
        return user.getUserInfo() != null ? user.getUserInfo().getEnterpriseID() : "";
    }

    /**
     * Ends the session: forgets token and user, then opens sign-in.
     */
    public static void LoginOut(Context context) {
        // Token and stored user are both replaced before sign-in opens, so the next screen sees a
        // signed-out state.
        putToken("");
        SpUtils.saveObj2SP(context, null, SpKey.USER_KEY);
        toLogin(context);
    }

    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A context that is not an Activity has no task to join, and Android requires NEW_TASK to
        // start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
