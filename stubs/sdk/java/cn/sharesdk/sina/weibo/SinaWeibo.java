package cn.sharesdk.sina.weibo;

/**
 * Stand-in for ShareSDK's SinaWeibo platform (served by no registry): its name, as ShareSDK.getPlatform
 * takes it.
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
