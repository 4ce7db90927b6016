// Stand-in for the channel SDK's billing, which is not rebuilt here: it logs the order and answers
// unpaid. No payment is made.
package com.shunchen.rh.sdk.p;

import com.shunchen.rh.sdk.aa.ShunChenVSDK;
import com.shunchen.rh.sdk.b.ShunChenChPayBean;
import com.shunchen.rh.sdk.b.ShunChenPayParamsBean;
import com.shunchen.rh.sdk.u.LogUtils;

public class ShunChenVPay {
    private static final ShunChenVPay INSTANCE = new ShunChenVPay();

    public static ShunChenVPay getInstance() {
        return INSTANCE;
    }

    public void pay(ShunChenPayParamsBean bean) {
        LogUtils.getInstance().d("pay: " + bean + " -> unpaid");
        ShunChenVSDK.getInstance().getOverallCall().onPayResult(new ShunChenChPayBean());
    }
}
