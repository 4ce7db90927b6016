// Stand-in for the channel SDK's role data, which no registry serves: the fields the project sets.
package com.shunchen.rh.sdk.b;

public class ShunChenUserExtraBean {
    private int dataType;
    private String suid;
    private String username;
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private int moneyNum;
    private String roleGameName;
    private String others;
    private String gameName;
    private String mroleCTime;
    private String roleLevelMTime;
    private String mainLevels;
    private String taskProgress;
    private String power;
    private String roleVIP;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setRoleGameName(String roleGameName) {
        this.roleGameName = roleGameName;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setMroleCTime(String mroleCTime) {
        this.mroleCTime = mroleCTime;
    }

    public void setRoleLevelMTime(String roleLevelMTime) {
        this.roleLevelMTime = roleLevelMTime;
    }

    public void setMainLevels(String mainLevels) {
        this.mainLevels = mainLevels;
    }

    public void setTaskProgress(String taskProgress) {
        this.taskProgress = taskProgress;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRoleVIP(String roleVIP) {
        this.roleVIP = roleVIP;
    }

    @Override
    public String toString() {
        return "dataType=" + dataType + ", suid=" + suid + ", username=" + username
                + ", serverID=" + serverID + ", serverName=" + serverName + ", roleID=" + roleID
                + ", roleName=" + roleName + ", roleLevel=" + roleLevel + ", moneyNum=" + moneyNum
                + ", roleGameName=" + roleGameName + ", others=" + others + ", gameName=" + gameName
                + ", mroleCTime=" + mroleCTime + ", roleLevelMTime=" + roleLevelMTime
                + ", mainLevels=" + mainLevels + ", taskProgress=" + taskProgress
                + ", power=" + power + ", roleVIP=" + roleVIP;
    }
}
