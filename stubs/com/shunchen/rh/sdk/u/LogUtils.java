// Stand-in for the channel SDK's logger, which no registry serves: writes to the Android log.
package com.shunchen.rh.sdk.u;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ShunChenSDK";
    private static final LogUtils INSTANCE = new LogUtils();

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void d(String text) {
        Log.d(TAG, text);
    }

    public void e(String text) {
        Log.e(TAG, text);
    }
}
