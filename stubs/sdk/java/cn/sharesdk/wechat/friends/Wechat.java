package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's Wechat platform (served by no registry): its name, as ShareSDK.getPlatform
 * takes it.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
