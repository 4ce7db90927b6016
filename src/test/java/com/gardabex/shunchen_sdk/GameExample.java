package com.gardabex.shunchen_sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: opens the app from its launcher intent, then plays the Unity game's part by
 * calling GameActivity's static methods. The Android log is printed; the "Unity" lines are what the
 * game receives. Run it with the README's start command (the account comes from shunchen.suid and
 * shunchen.username).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @BeforeClass
    public static void printLog() {
        ShadowLog.stream = System.out;
    }

    private static void step(String call) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("---- game calls " + call);
    }

    @Test
    public void play() throws Exception {
        Activity game = GameActivityTest.open().get();
        step("initSdk(\"SDKManager\")");
        GameActivity.initSdk("SDKManager");
        step("getSdkInitStat()");
        System.out.println("getSdkInitStat() = " + GameActivity.getSdkInitStat());
        step("login()");
        GameActivity.login();
        step("startPay(PayType 0)");
        GameActivity.startPay(GameActivityTest.ORDER);
        step("startPay(PayType 1)");
        GameActivity.startPay(GameActivityTest.ORDER.replace("\"PayType\":0", "\"PayType\":1"));
        step("reportRoleInfo(ReportId 1)");
        GameActivity.reportRoleInfo(GameActivityTest.ROLE);
        step("Back key");
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        step("logout()");
        GameActivity.logout();
        step("nothing more");
    }
}
