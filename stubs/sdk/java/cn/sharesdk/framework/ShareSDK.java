package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's entry point (third-party sign-in and share, served by no registry):
 * hands out a Platform by name. No platform client is installed here.
 */
public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
