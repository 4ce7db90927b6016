// Stand-in for Unity's engine, which is not rebuilt here: a message to the game's C# side is written
// to the Android log under the tag "Unity", where a run or a test reads what the game receives.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String objectName, String methodName, String message) {
        Log.i("Unity", objectName + "." + methodName + ": " + message);
    }
}
