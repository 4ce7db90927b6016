/*
 * Passes the application's attach, create, low-memory, configuration-change, terminate and
 * trim-memory callbacks to the channel SDK singleton, each after the Application superclass step,
 * so the SDK is set up at process level before any activity starts.
 */
package com.gardabex.shunchen_sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.shunchen.rh.sdk.aa.ShunChenVSDK;

public class GameApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so this is the SDK's earliest hook; it receives
        // both the application and its base context.
        ShunChenVSDK.getInstance().onApplicationAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ShunChenVSDK.getInstance().onApplicationCreate(this);

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ShunChenVSDK.getInstance().onAppLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ShunChenVSDK.getInstance().onApplicationConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ShunChenVSDK.getInstance().onAppTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ShunChenVSDK.getInstance().onAppTrimMemory(level);
    }
}
