/*
 * Splits strings on the '|' character and picks out single pieces, counts them, or turns each
 * piece into a picture entry for the home pictures fragment. Null or empty input counts as having
 * no pieces and gives an empty string, "0" or an empty list instead of throwing.
 */
package cn.bradevan.news.util;

import android.text.TextUtils;

import cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment;

import java.util.ArrayList;

public class PipeFields {

    /**
     * parse pipeFields and return the first element
     *
     * @param string
     * @return first element
     */
    public static String firstField(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        // String.split drops trailing empty pieces but keeps leading ones, so "|b" gives "" here
        // while "a||" gives a one-element array.
        String[] strings = string.split("\\|");
        return strings.length >= 1 ? strings[0] : "";
    }


    /**
     * parse pipeFields and return the second element
     *
     * @param string
     * @return second element
     */
    public static String secondField(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String[] strings = string.split("\\|");
        // Returns "" when a piece is missing or empty: "a||c" yields the empty middle piece, and
        // "a|" splits to one element.
        return strings.length >= 2 ? strings[1] : "";
    }

    /**
     * parse pipeFields and return the third element
     *
     * @param string
     * @return third element
     */
    public static String thirdField(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String[] strings = string.split("\\|");
        return strings.length >= 3 ? strings[2] : "";
    }

    /**
     * Returns the count as a string; "a|b|" counts 2 because the trailing empty piece is dropped.
     */
    public static String fieldCount(String string) {
        if (TextUtils.isEmpty(string)) {
            return "0";
        }
        String[] strings = string.split("\\|");

        return "" + strings.length;
    }

    public static ArrayList<HomePicsContainerFragment.PicContentInfo> parsePicInfos(String string, String description) {
        ArrayList<HomePicsContainerFragment.PicContentInfo> infos = new ArrayList<>();

        if (!TextUtils.isEmpty(string)) {
            String[] strings = string.split("\\|");

            // Each piece gets the id "picid" plus its index and the same shared description, so
            // ids and list order follow the input order.
            for (int i = 0; i < strings.length; i++) {
                HomePicsContainerFragment.PicContentInfo info =
                        new HomePicsContainerFragment.PicContentInfo("picid" + i, strings[i], "");
                info.picDescription = description;
                infos.add(info);
            }
        }
        return infos;

    }
}
