// Stand-in for the channel SDK's sign-in result, which no registry serves.
package com.shunchen.rh.sdk.b;

public class ShunChenLoginBean {
    private final boolean suc;
    private final String suid;
    private final String username;
    private final String token;

    public ShunChenLoginBean(boolean suc, String suid, String username, String token) {
        this.suc = suc;
        this.suid = suid;
        this.username = username;
        this.token = token;
    }

    public boolean isSuc() {
        return suc;
    }

    public String getSuid() {
        return suid;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
