package net.belvevo.sdk.rewardedad;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "net.belvevo.sdk.rewardedad";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "4.8.3";
  public static final int VERSION_CODE = 40803;
  public static final int CACHE_SIZE = 31457280;
  public static final int CACHE_LIFE_SPAN = 86400000;
  public static final String REWARDED_AD_ENDPOINT = "https://rewarded-ad.example/ga/reward/v1";
}
