// Stand-in for the channel SDK's rewarded ads, which are not rebuilt here: no ad is watched, so
// ShowAD answers regfail. Only a test's own call to setAdWatchedForTest makes it answer regSucc.
package com.shunchen.rh.sdk.p;

import com.shunchen.rh.sdk.u.LogUtils;

public class ShunChenVAD {
    private static final ShunChenVAD INSTANCE = new ShunChenVAD();
    private boolean adWatched;

    public interface OnAdListener {
        void regSucc(String s);

        void regfail(String errCode, String errMsg);

        void regClose();
    }

    public static ShunChenVAD getInstance() {
        return INSTANCE;
    }

    public void setAdWatchedForTest(boolean adWatched) {
        this.adWatched = adWatched;
    }

    public void ShowAD(String orderId, String suid, String adType, OnAdListener listener) {
        LogUtils.getInstance().d("ShowAD: order=" + orderId + ", suid=" + suid + ", adType=" + adType);
        if (adWatched) {
            listener.regSucc(orderId);
        } else {
            listener.regfail("-1", "no ad watched");
        }
    }
}
