/*
 * These tests open the app from its launcher intent under Robolectric, then call GameActivity's
 * static methods the way the Unity game would. They check the results only through the Android
 * log. Lines under the tag "Unity" are the messages the game receives, and lines under
 * "ShunChenSDK" record what reached the channel SDK. The account system properties and the ad flag
 * on the ShunChenVAD singleton are state shared across tests, and tearDown resets them.
 */
package com.gardabex.shunchen_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.shunchen.rh.sdk.p.ShunChenVAD;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each job, through the app opened from its launcher intent, as the game's scripts call it. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * The order that the pay tests edit with String.replace. Money carries spaces, and the billing
     * test expects "price=6.00". Level "12" is expected to be read as an int. PayType 0 is the
     * billing path, and the ad test switches it to 1.
     */
    static final String ORDER = "{\"Suid\":\"1001\",\"ProductId\":\"p6\",\"ProductName\":\"Gems\","
            + "\"ProductDesc\":\"60 gems\",\"Money\":\" 6.00 \",\"RoleId\":\"r1\",\"RoleName\":\"Hero\","
            + "\"Level\":\"12\",\"ServerId\":\"s1\",\"ServerName\":\"One\",\"cp_order_on\":\"o-77\","
            + "\"Extension\":\"ext\",\"PayType\":0,\"CustomAdType\":\"reward\"}";
    /**
     * The role report that the report tests edit. ReportId is swapped per case. ServerId "7" is
     * expected back as the int serverID=7, and the Camp key must be present even though no checked
     * field shows it.
     */
    static final String ROLE = "{\"Suid\":\"1001\",\"ReportId\":\"1\",\"RoleId\":\"r1\","
            + "\"RoleName\":\"Hero\",\"RoleLevel\":\"12\",\"ServerId\":\"7\",\"ServerName\":\"One\","
            + "\"RoleCreateTime\":1700000000,\"RoleBalance\":50,\"ChapterId\":\"c3\",\"Power\":\"900\","
            + "\"GameName\":\"Game\",\"Camp\":\"Red\"}";

    @After
    public void tearDown() {
        // Both properties are cleared so a later test that sets neither, or only suid, sees the
        // sign-in fail.
        System.clearProperty("shunchen.suid");
        System.clearProperty("shunchen.username");
        // ShunChenVAD is a static singleton, so a true flag left here would carry into the next
        // test.
        ShunChenVAD.getInstance().setAdWatchedForTest(false);
    }

    /** Starts the activity that an intent names, as the system would. */
    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The activity class is loaded from the intent's component name, so whatever class the
        // manifest or the splash names gets built. asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so the SDK's lifecycle
        // hooks for those steps are already logged.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens the app from its launcher intent: SplashActivity starts GameActivity and finishes. */
    static ActivityController<? extends Activity> open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and start
        // would then fail with a NullPointerException.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.isFinishing());
        // The intent the splash screen started is taken from the shadow's queue, which is the one
        // GameActivity is built from.
        return start(shadowOf(splash).getNextStartedActivity());
    }

    private static ActivityController<? extends Activity> launch() throws Exception {
        ActivityController<? extends Activity> game = open();
        // "SDKManager" is the Unity object name, so every message the game gets appears as
        // "SDKManager.<method>: <text>".
        GameActivity.initSdk("SDKManager");
        return game;
    }

    /** The messages logged under a tag that start with a prefix, once queued main-thread work ran. */
    private static List<String> logs(String tag, String prefix) {
        // SDK work posted to the main looper only runs here, so without idle() a callback posted
        // after a call would not be logged yet.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps every entry from the whole test, so each call returns the full history.
        // That is why tests read get(1): entry 0 is always the init result from launch().
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    private static List<String> unity() {
        return logs("Unity", "");
    }

    private static List<String> sdk(String prefix) {
        return logs("ShunChenSDK", prefix);
    }

    private static List<String> sdk() {
        return sdk("");
    }

    @Test
    public void launchOpensFullscreenGameAndForwardsLifecycle() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        ActivityController<? extends Activity> game = launch();
        assertTrue(game.get() instanceof GameActivity);
        int flags = game.get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // These calls run the remaining lifecycle steps so their hooks can be checked below.
        game.pause().stop().restart().destroy();
        List<String> sdk = sdk();
        for (String hook : new String[] {"onApplicationAttachBaseContext", "onApplicationCreate",
                "init GameActivity", "onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onDestroy"}) {
            // Each hook is expected under the "ShunChenVSDK." prefix. "init GameActivity" comes
            // from init() logging the activity's simple class name.
            assertTrue(hook, sdk.contains("ShunChenVSDK." + hook));
        }
        assertTrue(sdk.contains("->>>: init"));
    }

    @Test
    public void initAnswersUnityAndStaysPending() throws Exception {
        launch();
        assertEquals(List.of("SDKManager.SdkInitResult: true"), unity());
        // Init has already answered Unity with true, yet the status is still expected to read 0.
        assertEquals(0, GameActivity.getSdkInitStat());
    }

    @Test
    public void loginSendsAccountToUnity() throws Exception {
        System.setProperty("shunchen.suid", "1001");
        System.setProperty("shunchen.username", "alice");
        launch();
        GameActivity.login();
        // Index 1 is used because index 0 is the SdkInitResult line.
        String last = unity().get(1);
        assertTrue(last, last.startsWith("SDKManager.SdkLoginCallBack: "));
        JSONObject user = new JSONObject(last.substring(last.indexOf('{')));
        assertEquals("1001", user.getString("userID"));
        assertEquals("alice", user.getString("userName"));
        // The token is a random UUID each run, so only its presence is checked.
        assertFalse(user.getString("token").isEmpty());
    }

    @Test
    public void failedLoginIsOnlyLogged() throws Exception {
        // With no username set, the sign-in result is unsuccessful. Unity should get nothing
        // beyond the init line, and only the SDK log records the failure.
        System.setProperty("shunchen.suid", "1001");
        launch();
        GameActivity.login();
        assertEquals(1, unity().size());
        assertTrue(sdk().contains("获取Token失败"));
    }

    @Test
    public void logoutReturnsUnityToLogin() throws Exception {
        launch();
        GameActivity.logout();
        assertEquals("SDKManager.SdkReturnToLogin: ", unity().get(1));
    }

    @Test
    public void backKeyExitsThroughSdkAndOtherKeysPassOn() throws Exception {
        Activity game = launch().get();
        // The back key must be consumed without finishing the activity, and the exit confirmation
        // reaches Unity as ExitGame.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(game.isFinishing());
        assertEquals("SDKManager.ExitGame: ", unity().get(1));
        // Any other key returns false so the system handles it. It is still passed to the SDK's
        // onKeyDown, and it sends nothing to Unity.
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(2, unity().size());
        assertTrue(sdk().contains("ShunChenVSDK.onKeyDown " + KeyEvent.KEYCODE_A));
    }

    @Test
    public void payHandsOrderToBilling() throws Exception {
        launch();
        GameActivity.startPay(ORDER);
        assertEquals(1, unity().size());
        String pay = sdk("pay: ").get(0);
        // Each value ends with a comma, so "price=6.00," fails on " 6.00 " left untrimmed or on a
        // longer number. extension is the last field of the bean's text, so it has no comma after
        // it.
        for (String field : new String[] {"orderID=o-77", "price=6.00,", "buyNum=1,", "coinNum=0,",
                "roleLevel=12,", "vip=empty,", "productId=p6,", "extension=ext", "-> unpaid"}) {
            assertTrue(pay, pay.contains(field));
        }
    }

    @Test
    public void badOrderFailsBeforeBilling() throws Exception {
        launch();
        // Only Level holds the quoted value "12" in ORDER, so Level becomes "12.5" and its int
        // parse fails. The next call removes the Suid key instead.
        GameActivity.startPay(ORDER.replace("\"12\"", "\"12.5\""));
        GameActivity.startPay(ORDER.replace("\"Suid\"", "\"Uid\""));
        // Each failure reaches Unity as SdkPayFail followed by the exception's toString, and
        // billing is never reached.
        assertEquals(List.of("SDKManager.SdkInitResult: true",
                "SDKManager.SdkPayFail: java.lang.NumberFormatException: For input string: \"12.5\"",
                "SDKManager.SdkPayFail: org.json.JSONException: No value for Suid"), unity());
        assertTrue(sdk("pay: ").isEmpty());
    }

    @Test
    public void adOrderAnswersFromAd() throws Exception {
        launch();
        String adOrder = ORDER.replace("\"PayType\":0", "\"PayType\":1");
        // With no ad watched, the failure pair "-1" and "no ad watched" is expected back joined as
        // "-1|no ad watched". After the flag is set, the whole order JSON is echoed as
        // SdkPaySuccess.
        GameActivity.startPay(adOrder);
        ShunChenVAD.getInstance().setAdWatchedForTest(true);
        GameActivity.startPay(adOrder);
        assertEquals(List.of("SDKManager.SdkInitResult: true", "SDKManager.SdkPayFail: -1|no ad watched",
                "SDKManager.SdkPaySuccess: " + adOrder), unity());
        // The ad call is expected to receive cp_order_on, Suid and CustomAdType.
        assertTrue(sdk().contains("ShowAD: order=o-77, suid=1001, adType=reward"));
        assertTrue(sdk("pay: ").isEmpty());
    }

    @Test
    public void roleReportSubmitsMappedData() throws Exception {
        launch();
        // Each pair maps a ReportId to the dataType expected in the submitted bean. For example,
        // ReportId 1 gives dataType 3.
        String[][] mapping = {{"1", "3"}, {"8", "5"}, {"3", "1"}, {"4", "2"}, {"5", "4"}};
        for (String[] pair : mapping) {
            GameActivity.reportRoleInfo(ROLE.replace("\"ReportId\":\"1\"", "\"ReportId\":\"" + pair[0] + "\""));
        }
        List<String> submitted = sdk("submitExtraData: ");
        assertEquals(mapping.length, submitted.size());
        for (int i = 0; i < mapping.length; i++) {
            // The trailing comma keeps dataType=3 from also matching a longer value such as 31.
            assertTrue(submitted.get(i), submitted.get(i).startsWith("submitExtraData: dataType=" + mapping[i][1] + ","));
        }
        String first = submitted.get(0);
        for (String field : new String[] {"suid=1001", "serverID=7", "roleID=r1", "roleName=Hero", "roleLevel=12",
                "moneyNum=50", "mroleCTime=1700000000", "mainLevels=c3", "power=900", "gameName=Game"}) {
            assertTrue(first, first.contains(field + ","));
        }
    }

    @Test
    public void badRoleReportFailsToUnity() throws Exception {
        launch();
        // Renaming Camp makes the report fail with a JSONException sent to Unity, and nothing is
        // submitted.
        GameActivity.reportRoleInfo(ROLE.replace("\"Camp\"", "\"Side\""));
        assertEquals("SDKManager.SdkReportRoleInfoFail: org.json.JSONException: No value for Camp", unity().get(1));
        assertTrue(sdk("submitExtraData: ").isEmpty());
    }
}
