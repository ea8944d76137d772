package jsd.lib.utils;

import java.util.regex.Pattern;

/**
 * String checks used by the screens.
 */
public class StringUtils {
    /**
     * matches() must cover the whole string, so a 12-digit string or one with spaces fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * True for an 11-digit mainland mobile number (1, then 3-9, then nine digits).
     */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }
}
