/*
 * Implements the channel bridge on top of a vendor SDK singleton. onCreate registers one listener
 * object and then initializes the SDK with the stored host activity. The remaining lifecycle
 * methods forward straight to that singleton, while login and logout go to the SDK's user API.
 * Game requests arrive as JSON strings: startPay either shows an ad or builds a purchase, and
 * reportRoleInfo builds a role record. SDK events such as login tokens, logout, account switch and
 * quit confirmation are turned into Unity messages through the AgentActivity call* helpers.
 */
package com.gardabex.shunchen_sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.shunchen.rh.sdk.aa.ShunChenVSDK;
import com.shunchen.rh.sdk.b.ShunChenChPayBean;
import com.shunchen.rh.sdk.b.ShunChenLoginBean;
import com.shunchen.rh.sdk.b.ShunChenPayParamsBean;
import com.shunchen.rh.sdk.b.ShunChenUserExtraBean;
import com.shunchen.rh.sdk.i.IShunChenOverallCallInter;
import com.shunchen.rh.sdk.p.ShunChenVAD;
import com.shunchen.rh.sdk.p.ShunChenVPay;
import com.shunchen.rh.sdk.p.ShunChenVUser;
import com.shunchen.rh.sdk.u.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AgentActivity.getInstance creates this class by reflection, so it needs a public no-argument
 * constructor, which the implicit default constructor provides.
 */
public class ChannelSdk extends AgentActivity {
    private static final String TAG = "ChannelSdk";

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener is registered before init and onCreate are called on the SDK, so it is
        // already in place when the SDK starts reporting.
        ShunChenVSDK.getInstance().setOverallCall(new IShunChenOverallCallInter() {
            @Override
            public void onCallResult(int type, String info) {
                ShunChenVSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.getInstance().d("->>>: " + info);
                        // This switch only writes log lines for the listed type codes; nothing is
                        // sent to Unity from here, and unlisted types are ignored.
                        switch (type) {
                            case 1:
                                LogUtils.getInstance().d("result info:初始化成功 :" + info);
                                break;
                            case 2:
                                LogUtils.getInstance().d("result info:初始化失败:" + info);
                                break;
                            case 4:
                                LogUtils.getInstance().d("result info:登录成功:" + info);
                                break;
                            case 5:
                                LogUtils.getInstance().d("result info:登录失败:" + info);
                                break;
                            case 8:
                                LogUtils.getInstance().d("result info:退出成功:" + info);
                                break;
                            case 23:
                                LogUtils.getInstance().d("result info:分享成功:" + info);
                                break;
                            case 24:
                                LogUtils.getInstance().d("result info:分享失败:" + info);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void onLoginCallResult(String info) {
                ShunChenVSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.getInstance().d("The sdk login result is : SDK 登录成功:" + info);
                    }
                });
            }


            @Override
            public void onTruthResult(ShunChenLoginBean loginB) {
                ShunChenVSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success builds JSON with userID, userName and token and sends it
                        // through callLogin; on failure only a log line is written and Unity
                        // receives no login callback.
                        if (loginB.isSuc()) {
                            JSONObject userObj = new JSONObject();
                            try {
                                userObj.put("userID", loginB.getSuid());
                                userObj.put("userName", loginB.getUsername());
                                userObj.put("token", loginB.getToken());
                                callLogin(userObj.toString());
                            } catch (JSONException e) {
                                // A JSONException is rethrown unchecked on the main thread instead
                                // of being reported to Unity.
                                throw new RuntimeException(e);
                            }
                        } else {
                            LogUtils.getInstance().d("获取Token失败");
                        }
                    }
                });
            }


            @Override
            public void onLogout() {
                ShunChenVSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callReturnToLogin();
                    }
                });
            }


            @Override
            public void onSwitchoverAccount() {
                // Unlike the one-argument overload, this calls back to Unity on whatever thread
                // the SDK uses, without posting to the main thread.
                callReturnToLogin();
            }

            @Override
            public void onSwitchoverAccount(String info) {
                ShunChenVSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callReturnToLogin();
                    }
                });
            }

            @Override
            public void onAffirmQuit() {
                // Confirmed quit becomes the ExitGame message, sent directly on the calling
                // thread; the cancel, pay-result and key callbacks below do nothing.
                callExit();
            }

            @Override
            public void onCancelQuit() {

            }


            @Override
            public void onPayResult(ShunChenChPayBean payInfo) {
            }

            @Override
            public void onKeyDowns(int keyCode, KeyEvent keyEvent) {

            }
        });

        // getActivity must already return the host activity here, which GameActivity.onCreate
        // ensures by calling setActivity before this method runs.
        ShunChenVSDK.getInstance().init(getActivity());
        ShunChenVSDK.getInstance().onCreate();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void initSdk() {
        // Reports success to Unity at once without calling into the SDK; the SDK itself was
        // initialized in onCreate.
        callInit(true);
    }

    @Override
    public void onStart() {
        ShunChenVSDK.getInstance().onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        ShunChenVSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onBackPressed() {
        ShunChenVSDK.getInstance().onBackPressed();
    }

    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
    }

    @Override
    public void onResume() {
        ShunChenVSDK.getInstance().onResume();
    }

    @Override
    public void onPause() {
        ShunChenVSDK.getInstance().onPause();
    }

    @Override
    public void onStop() {
        ShunChenVSDK.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        ShunChenVSDK.getInstance().onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRestart() {
        ShunChenVSDK.getInstance().onRestart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShunChenVSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ShunChenVSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void login() {
        ShunChenVUser.getInstance().login();
    }

    @Override
    public void logout() {
        ShunChenVUser.getInstance().logout();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key goes to the SDK first. Back then starts the SDK exit flow and returns true, so
        // GameActivity skips super.onKeyDown; any other key returns false and default handling
        // runs.
        ShunChenVSDK.getInstance().onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ShunChenVUser.getInstance().exit();
            LogUtils.getInstance().e("SDK 退出");

            return true;
        } else {
            LogUtils.getInstance().e("SDK 按键");
        }

        return false;
    }

    @Override
    public void startPay(String jsonData) {
        Log.d(TAG, "startPay: payJson = " + jsonData);
        // Every key read below must be present, since getString and getInt throw when a key is
        // missing; any exception at all ends in the catch block and is reported through
        // callPayFail with the exception text.
        try {

            // 解析 JSON 数据为 JSONObject 对象
            JSONObject jsonObject = new JSONObject(jsonData);

            // 提取参数
            String userId = jsonObject.getString("Suid");
            String productId = jsonObject.getString("ProductId");
            String productName = jsonObject.getString("ProductName");
            String productDesc = jsonObject.getString("ProductDesc");
            // Money is trimmed and passed on as text, e.g. " 6.00 " becomes "6.00".
            String price = jsonObject.getString("Money").trim();
            String roleID = jsonObject.getString("RoleId");
            String roleName = jsonObject.getString("RoleName");
            String level = jsonObject.getString("Level");
            String serverID = jsonObject.getString("ServerId");
            String serverName = jsonObject.getString("ServerName");
            String outTradeNo = jsonObject.getString("cp_order_on");
            String exStr = jsonObject.getString("Extension");
            int payType = jsonObject.getInt("PayType");

            // PayType 1 shows an ad instead of making a purchase, and any other value takes the
            // purchase path; on ad success the original request JSON is sent back unchanged.
            if (payType == 1) {
                String adType = jsonObject.getString("CustomAdType");
                ShunChenVAD.getInstance().ShowAD(outTradeNo, userId, adType, new ShunChenVAD.OnAdListener() {
                    @Override
                    public void regSucc(String s) {
                        callPaySuccess(jsonData);
                    }

                    @Override
                    public void regfail(String errCode, String errMsg) {
                        // Error code and message are joined with a pipe, e.g. code 3 and message
                        // timeout give "3|timeout".
                        callPayFail(errCode + "|" + errMsg);
                    }

                    @Override
                    public void regClose() {

                    }
                });
            } else {
                ShunChenPayParamsBean ppb = new ShunChenPayParamsBean();
                // Quantity is fixed at one and coin count at zero.
                ppb.setBuyNum(1);
                ppb.setCoinNum(0);
                ppb.setExtension(exStr);
                ppb.setPrice(price);
                ppb.setProductId(productId);
                ppb.setProductName(productName);
                ppb.setProductDesc(productDesc);
                ppb.setRoleId(roleID);
                // Level must be an integer string: "12" gives 12, while "12a" throws
                // NumberFormatException, which ends in callPayFail.
                ppb.setRoleLevel(Integer.parseInt(level));
                ppb.setRoleName(roleName);
                ppb.setServerId(serverID);
                ppb.setServerName(serverName);
                ppb.setVip("empty");
                ppb.setOrderID(outTradeNo);

                ShunChenVPay.getInstance().pay(ppb);
            }

        } catch (Exception e) {
            // 处理异常，调用 callPayFail 传回失败信息
            callPayFail(e.toString());
        }
    }

    @Override
    public void reportRoleInfo(String jsonData) {
        Log.d(TAG, "reportRoleInfo: roleJson = " + jsonData);
        // Failures such as a missing key or a ReportId that is not an integer string are reported
        // to Unity through callSubmitRoleFail with the exception text.
        try {

            // 解析 JSON 数据为 JSONObject 对象
            JSONObject jsonObject = new JSONObject(jsonData);

            // 提取参数
            String userId = jsonObject.getString("Suid");
            int dataType = Integer.parseInt(jsonObject.getString("ReportId"));
            String roleId = jsonObject.getString("RoleId");
            String roleName = jsonObject.getString("RoleName");
            String roleLevel = jsonObject.getString("RoleLevel");
            int serverId = jsonObject.getInt("ServerId");
            String serverName = jsonObject.getString("ServerName");
            // RoleCreateTime is read as a long and turned into decimal text, e.g. 12345 becomes
            // "12345".
            String roleCreate = "" + jsonObject.getLong("RoleCreateTime");
            int balance = jsonObject.getInt("RoleBalance");
            String chapter = jsonObject.getString("ChapterId");
            String power = jsonObject.getString("Power");
            String roleGameName = jsonObject.getString("GameName");
            String roleCamp = jsonObject.getString("Camp");

            ShunChenUserExtraBean userExtraB = new ShunChenUserExtraBean();//实例化
            // 游戏上报类型转换为 SDK 数据类型
            switch (dataType) {
                case 1:
                    userExtraB.setDataType(3);
                    break;
                case 8:
                    userExtraB.setDataType(5);
                    break;
                case 3:
                    userExtraB.setDataType(1);
                    break;
                case 4:
                    userExtraB.setDataType(2);
                    break;
                case 5:
                    userExtraB.setDataType(4);
                    break;
            }

            userExtraB.setSuid(userId);
            // The role name fills both the username and the role name, Camp goes into
            // setRoleGameName, and GameName goes into setGameName.
            userExtraB.setUsername(roleName);
            userExtraB.setServerID(serverId);
            userExtraB.setServerName(serverName);
            userExtraB.setRoleID(roleId);
            userExtraB.setRoleName(roleName);
            userExtraB.setRoleLevel(roleLevel);
            userExtraB.setMoneyNum(balance);
            userExtraB.setRoleGameName(roleCamp);
            // Fixed fields: others is "1" and VIP is "0", while the level-change time and task
            // progress are empty strings.
            userExtraB.setOthers("1");
            userExtraB.setGameName(roleGameName);
            userExtraB.setMroleCTime(roleCreate);
            userExtraB.setRoleLevelMTime("");
            userExtraB.setMainLevels(chapter);
            userExtraB.setTaskProgress("");
            userExtraB.setPower(power);
            userExtraB.setRoleVIP("0");
            ShunChenVUser.getInstance().submitExtraData(userExtraB);//上传数据

        } catch (Exception e) {
            callSubmitRoleFail(e.toString());
        }
    }
}
