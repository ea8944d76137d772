package com.example.com.fangzhi.config;

/**
 * Preference keys (and the gesture-password preferences file name).
 */
public class SpKey {
    /** key of the signed-in user saved with SpUtils.saveObj2SP */
    public static final String USER_KEY = "user_key";
    /** preferences file of the gesture password */
    public static final String IS_SET_GESTURES_PWD = "is_set_gestures_pwd";
    /** key of the gesture password inside that file */
    public static final String NAME_TABLE = "name_table";
}
