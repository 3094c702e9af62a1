package com.prilania.vtbhelpsleep;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wywk.zzzsmy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.4";
  public static final Boolean ENVIRONMENT = true;
  public static final String APP_NAME = "木鱼助手";
  public static final String COMPANY = "示例工作室";
}
