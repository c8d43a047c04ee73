package com.example.mylib.utils.log;

import android.util.Log;

/**
 * Border lines around the bordered JSON and XML logs.
 */
public class LogBorder {
    private static final String LINE = "════════════════════════════════════════════════════════════";

    /**
     * Prints the top (╔) or bottom (╚) border line.
     */
    public static void printBorder(String tag, boolean top) {
        // The corner (╔ or ╚) comes first, then the same horizontal line for both borders.
        Log.d(tag, (top ? "\u2554" : "\u255A") + LINE);
    }

    /**
     * A null line, or one of only whitespace, is empty.
     */
    public static boolean isEmptyLine(String line) {
        // e.g. " \t" counts as empty.
        return line == null || line.trim().length() == 0;
    }
}
