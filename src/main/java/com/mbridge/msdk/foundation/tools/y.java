/*
 * Writes debug log lines through Android's Log under the given tag.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class y {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
