/*
 * Bridges the game's Android activity to a channel SDK. Subclasses implement the abstract
 * lifecycle, login, payment and role-report methods, and this base supplies helpers that send
 * results back to Unity. getInstance creates the single instance lazily by loading ChannelSdk by
 * name. The host activity is stored through setActivity and the Unity receiver name through
 * setAndroidCallbackUnityObjectName, and both must be set before getActivity or any call* helper
 * is used.
 */
package com.gardabex.shunchen_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;

public abstract class AgentActivity {
    /**
     * Static and weakly held, so the singleton does not keep a destroyed activity alive; the field
     * stays null until setActivity runs, and get() yields null once the activity is collected.
     */
    protected static WeakReference<Activity> mActivity;
    protected STATE mSdkInitState = STATE.UNFINISH;
    private static AgentActivity instance;
    /**
     * Name of the Unity GameObject that receives every callbackUnity message; it is static and is
     * set from GameActivity.
     */
    private static String mUnityObjectName;


    abstract public void onCreate(Bundle savedInstanceState);

    abstract public void onSaveInstanceState(Bundle outState);

    /***
     * 初始化sdk
     */
    public abstract void initSdk();

    abstract public void onStart();

    abstract public void onNewIntent(Intent newIntent);

    abstract public void onWindowFocusChanged(boolean hasFocus);

    abstract public void onBackPressed();

    abstract public void dispatchTouchEvent(MotionEvent event);

    abstract public void onResume();

    abstract public void onPause();

    abstract public void onStop();

    abstract public void onDestroy();

    abstract public void onConfigurationChanged(Configuration newConfig);

    abstract public void onRestart();

    abstract public void onActivityResult(int requestCode, int resultCode, Intent data);

    abstract public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /***
     * 调用登录
     */
    public abstract void login();

    /***
     * 调用登出
     */
    public abstract void logout();

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);
    public abstract void startPay(String jsonData);
    public abstract void reportRoleInfo(String jsonData);

    public void attachBaseContext(Context newBase){};

    public void setActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
        Log.d("AgentActivity", "setActivity: ");
    }

    public static Activity getActivity() {
        return mActivity.get();
    }

    /***
     * 初始化状态
     */
    public enum STATE {
        UNFINISH,
        SUCCESS,
        FAIL
    }

    // 普通的获取状态返回
    public int getSdkInitState() {
        // Maps the enum to an integer: UNFINISH gives 0, SUCCESS gives 1, and FAIL falls through
        // the default branch to the final return 2.
        switch (mSdkInitState) {
            case UNFINISH:
                return 0;
            case SUCCESS:
                return 1;
            default:
                break;
        }
        return 2;
    }

    /**
     * Every call* method below goes through here with a fixed Unity method name and a single
     * string argument.
     */
    private void callbackUnity(String funcName, String parms)
    {
        Log.d("SDK", "AgentActivity CallbackUnity funcName:" + funcName +" parms:" + parms);
        UnityPlayer.UnitySendMessage(mUnityObjectName, funcName, parms);
    }

    public void callInit(boolean success)
    {
        // The boolean becomes the text true or false through string concatenation.
        callbackUnity("SdkInitResult", "" + success);
    }

    public void callLogin(String jsonData)
    {
        callbackUnity("SdkLoginCallBack", jsonData);
    }

    public void callReturnToLogin()
    {
        callbackUnity("SdkReturnToLogin", "");
    }

    public void callExit()
    {
        callbackUnity("ExitGame", "");
    }

    public void callPayFail(String errorMsg)
    {
        callbackUnity("SdkPayFail", errorMsg);
    }

    public void callPaySuccess(String jsonData)
    {
        callbackUnity("SdkPaySuccess", jsonData);
    }

    public void callSubmitRoleFail(String errorMsg)
    {
        callbackUnity("SdkReportRoleInfoFail", errorMsg);
    }

    public static void setAndroidCallbackUnityObjectName(String newUnityObjectName) {
        mUnityObjectName = newUnityObjectName;
    }

    public static AgentActivity getInstance() {
        // Locking on the class means concurrent first calls build only one instance; if loading or
        // construction throws, the trace is printed, null is returned, and the next call tries
        // again.
        synchronized (AgentActivity.class) {
            if (AgentActivity.instance == null) {
                try {
                    AgentActivity.instance = (AgentActivity) Class.forName("com.gardabex.shunchen_sdk.ChannelSdk").newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return AgentActivity.instance;
        }
    }
}
