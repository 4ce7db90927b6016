// Stand-in for the channel SDK's core, which no registry serves: keeps the callback, reports init
// at once, runs work on the main looper and logs each hook it receives.
package com.shunchen.rh.sdk.aa;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.shunchen.rh.sdk.i.IShunChenOverallCallInter;
import com.shunchen.rh.sdk.u.LogUtils;

public class ShunChenVSDK {
    private static final ShunChenVSDK INSTANCE = new ShunChenVSDK();
    private IShunChenOverallCallInter overallCall;

    public static ShunChenVSDK getInstance() {
        return INSTANCE;
    }

    public void setOverallCall(IShunChenOverallCallInter overallCall) {
        this.overallCall = overallCall;
    }

    public IShunChenOverallCallInter getOverallCall() {
        return overallCall;
    }

    public void init(Activity activity) {
        hook("init " + activity.getClass().getSimpleName());
        overallCall.onCallResult(1, "init");
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void hook(String name) {
        LogUtils.getInstance().d("ShunChenVSDK." + name);
    }

    public void onCreate() {
        hook("onCreate");
    }

    public void onStart() {
        hook("onStart");
    }

    public void onNewIntent(Intent intent) {
        hook("onNewIntent");
    }

    public void onBackPressed() {
        hook("onBackPressed");
    }

    public void onResume() {
        hook("onResume");
    }

    public void onPause() {
        hook("onPause");
    }

    public void onStop() {
        hook("onStop");
    }

    public void onDestroy() {
        hook("onDestroy");
    }

    public void onRestart() {
        hook("onRestart");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        hook("onActivityResult");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        hook("onRequestPermissionsResult");
    }

    public void onKeyDown(int keyCode, KeyEvent event) {
        hook("onKeyDown " + keyCode);
    }

    public void onApplicationAttachBaseContext(Application application, Context base) {
        hook("onApplicationAttachBaseContext");
    }

    public void onApplicationCreate(Application application) {
        hook("onApplicationCreate");
    }

    public void onAppLowMemory() {
        hook("onAppLowMemory");
    }

    public void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
        hook("onApplicationConfigurationChanged");
    }

    public void onAppTerminate() {
        hook("onAppTerminate");
    }

    public void onAppTrimMemory(int level) {
        hook("onAppTrimMemory");
    }
}
