/*
 * Holds a mutable list of hotkey strings that starts empty; toString prints the list's contents.
 */
package cn.bradevan.news.ui.home.hotkey;

import java.util.ArrayList;
import java.util.List;

public class HotkeyCache {

    public List<String> hotkeyList = new ArrayList<>();

    public HotkeyCache() {
    }

    @Override
    public String toString() {
        return "HotkeyCache{" +
                "hotkeyList=" + hotkeyList +
                '}';
    }

}
