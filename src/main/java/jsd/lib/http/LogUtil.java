package jsd.lib.http;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Logs a JSON answer indented, headed by the url it came from.
 */
public class LogUtil {
    public static void printJson(String tag, String json, String url) {
        String text = json;
        try {
            String trimmed = json.trim();
            // Only text starting with { or [ after trimming is re-indented by 4. Other text, a
            // parse failure or a null json is logged unchanged.
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(4);
            }
        } catch (Exception e) {
            // not JSON: logged as it is
        }
        Log.d(tag, url + "\n" + text);
    }
}
