/*
 * Hosts the Unity player and connects it to the channel SDK. Static methods let the game set the
 * Unity receiver name, start initialization, query the init state, log in and out, pay and report
 * role data, and each one delegates to the AgentActivity singleton. Each lifecycle override runs
 * the Unity superclass step first and then passes the same arguments to the singleton. onCreate
 * also stores this activity in the singleton before anything else and puts the window into
 * fullscreen immersive mode.
 */
package com.gardabex.shunchen_sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {
    private static final String TAG = "GameActivity";

    public static void initSdk(String unityObjectName) {
        // The receiver name is stored before initSdk runs, so the init result sent back by
        // callInit reaches the right Unity object.
        setAndroidCallbackUnityObjectName(unityObjectName);
        Log.d(TAG, "initSdk");
        AgentActivity.getInstance().initSdk();
    }

    public static int getSdkInitStat() {
        return AgentActivity.getInstance().getSdkInitState(); }
    public static void login() {
        AgentActivity.getInstance().login();
    }
    public static void startPay(String jsonData) {
        AgentActivity.getInstance().startPay(jsonData);
    }
    public static void reportRoleInfo(String jsonData){
        AgentActivity.getInstance().reportRoleInfo(jsonData);
    }
    
    
    public static void setAndroidCallbackUnityObjectName(String newUnityObjectName) {
        Log.d(TAG, "setAndroidCallbackUnityObjectName:" + newUnityObjectName);
        AgentActivity.setAndroidCallbackUnityObjectName(newUnityObjectName);
    }

    public static void logout() {
       AgentActivity.getInstance().logout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and the SDK onCreate, so getActivity returns this activity
        // when ChannelSdk hands it to the SDK's init.
        AgentActivity.getInstance().setActivity(this);
        // The window feature and the fullscreen flag are requested before super.onCreate, because
        // requestWindowFeature must come before any content is added to the window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        AgentActivity.getInstance().onCreate(savedInstanceState);

        navBarUIHide();

        Log.d(TAG, "onCreate: ");
    }

    private void navBarUIHide() {
        // On API 28 and later, content may extend into the display cutout along the short edges
        // and past the normal window limits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            /**
             * LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS  全屏异形
             * LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER   非全屏
             * LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES  短边模式
             */
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            getWindow().setFlags (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }//Android P 以后全屏

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮 如果设置开启长期常亮记得关闭
        navigationBarStatusBar();


    }

    private void navigationBarStatusBar() {
        // Above API 29 the bars are hidden through WindowInsetsController and come back briefly on
        // a swipe; older versions use the sticky immersive system UI flags instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                insetsController.hide(WindowInsets.Type.systemBars());
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION            // 隐藏导航栏
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN                        // 隐藏状态栏
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        AgentActivity.getInstance().attachBaseContext(newBase);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AgentActivity.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AgentActivity.getInstance().onStart();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        AgentActivity.getInstance().onNewIntent(newIntent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AgentActivity.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AgentActivity.getInstance().onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AgentActivity.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AgentActivity.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AgentActivity.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AgentActivity.getInstance().onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AgentActivity.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AgentActivity.getInstance().onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AgentActivity.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AgentActivity.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the SDK consumes the key (ChannelSdk returns true for Back), the Unity superclass
        // never sees it; otherwise normal key handling runs.
        if (AgentActivity.getInstance().onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
