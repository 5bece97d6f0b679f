package uni.UNI3560FEF;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNI3560FEF";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "33353630464546";
  public static final int VERSION_CODE = 104;
  public static final String VERSION_NAME = "1.6.116";
  public static final String OAK = "YOUR_OAK_HERE";
}
