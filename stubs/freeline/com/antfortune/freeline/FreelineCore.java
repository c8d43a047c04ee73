// Stand-in for the Freeline runtime (com.antfortune.freeline), a build-speed dev tool not served by Maven Central; does nothing.
package com.antfortune.freeline;

import android.app.Application;

public class FreelineCore {

    /** The real tool hooks incremental builds into the app; a normal build needs nothing here. */
    public static void init(Application application) {
    }
}
