// Stand-in for the channel SDK's pay result, which no registry serves; the project reads none of it.
package com.shunchen.rh.sdk.b;

public class ShunChenChPayBean {
}
