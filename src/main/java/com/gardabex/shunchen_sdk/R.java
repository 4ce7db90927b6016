package com.gardabex.shunchen_sdk;

public final class R {
  private R() {}
}
