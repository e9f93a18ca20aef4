// Stand-in for the Umeng share library's PlatformConfig: keeps the platform app keys (used by nothing).
package com.umeng.socialize;

public class PlatformConfig {

    public static String weixinId, weixinSecret;
    public static String qqZoneId, qqZoneKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }
}
