package com.obbetia.connect.babycare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obbetia.connect.babycare";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 93;
  public static final String VERSION_NAME = "1.3.6";
  public static final String APP_CENTER_SECRET = "APP_CENTER_SECRET_PLACEHOLDER";
  public static final String ENDPOINT_URL = System.getProperty("babycare.endpoint", "https://sso.example/");
  public static final String LEGAL_FRONTEND_URL = System.getProperty("babycare.legal", "https://legal.example/");
}
