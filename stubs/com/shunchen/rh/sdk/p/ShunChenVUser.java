// Stand-in for the channel SDK's sign-in service, which is not rebuilt here. login() signs in the
// account named by the system properties shunchen.suid and shunchen.username with a fresh token;
// exit() confirms at once; submitExtraData logs the role data that the real SDK uploads.
package com.shunchen.rh.sdk.p;

import com.shunchen.rh.sdk.aa.ShunChenVSDK;
import com.shunchen.rh.sdk.b.ShunChenLoginBean;
import com.shunchen.rh.sdk.b.ShunChenUserExtraBean;
import com.shunchen.rh.sdk.u.LogUtils;

import java.util.UUID;

public class ShunChenVUser {
    private static final ShunChenVUser INSTANCE = new ShunChenVUser();

    public static ShunChenVUser getInstance() {
        return INSTANCE;
    }

    public void login() {
        String suid = System.getProperty("shunchen.suid", "");
        String username = System.getProperty("shunchen.username", "");
        ShunChenLoginBean bean = suid.isEmpty() || username.isEmpty()
                ? new ShunChenLoginBean(false, null, null, null)
                : new ShunChenLoginBean(true, suid, username, UUID.randomUUID().toString());
        ShunChenVSDK.getInstance().getOverallCall().onTruthResult(bean);
    }

    public void logout() {
        ShunChenVSDK.getInstance().getOverallCall().onLogout();
    }

    public void exit() {
        ShunChenVSDK.getInstance().getOverallCall().onAffirmQuit();
    }

    public void submitExtraData(ShunChenUserExtraBean bean) {
        LogUtils.getInstance().d("submitExtraData: " + bean);
    }
}
