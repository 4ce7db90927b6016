/*
 * Launches GameActivity and finishes itself at once, so the splash screen is left off the back
 * stack.
 */
package com.gardabex.shunchen_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, GameActivity.class);
        startActivity(intent);
        finish();
    }
}
