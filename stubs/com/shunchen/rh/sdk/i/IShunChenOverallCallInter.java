// Stand-in for the channel SDK's callback interface, which no registry serves.
package com.shunchen.rh.sdk.i;

import android.view.KeyEvent;

import com.shunchen.rh.sdk.b.ShunChenChPayBean;
import com.shunchen.rh.sdk.b.ShunChenLoginBean;

public interface IShunChenOverallCallInter {
    void onCallResult(int type, String info);

    void onLoginCallResult(String info);

    void onTruthResult(ShunChenLoginBean loginBean);

    void onLogout();

    void onSwitchoverAccount();

    void onSwitchoverAccount(String info);

    void onAffirmQuit();

    void onCancelQuit();

    void onPayResult(ShunChenChPayBean payInfo);

    void onKeyDowns(int keyCode, KeyEvent keyEvent);
}
