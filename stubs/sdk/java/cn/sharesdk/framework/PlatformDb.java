package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's PlatformDb (served by no registry): the signed-in user of a platform;
 * empty, since the stand-in platform never signs anyone in.
 */
public class PlatformDb {
    public String exportData() {
        return "{}";
    }

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }
}
