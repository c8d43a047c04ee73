package com.example.mylib.utils.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json logger.
 * <p>
 * Handles formatting of Json to a pretty format.
 */
public class JsonLogger {

    /**
     * Log json
     *
     * @param tag     tag
     * @param msg     message
     * @param jsonXtr heading line placed before the message
     */
    public static void logJson(String tag, String msg, String jsonXtr) {
        // Pretty-print the message when it looks like JSON, otherwise keep it as it is
        try {
            // Parsing is tried only when the first character is '{' or '['; leading spaces or
            // invalid JSON leave msg as passed.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                msg = jsonObject.toString(4);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                msg = jsonArray.toString(4);
            }
        } catch (JSONException ignored) {
        }
        LogBorder.printBorder(tag, true);
        // The heading becomes the first bordered line, followed by each line of the
        // four-space-indented JSON.
        String[] lines = (jsonXtr + AppLog.LINE_SEPARATOR + msg).split(AppLog.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag,"\u2551 " + line);
        }
        LogBorder.printBorder(tag, false);
    }
}
