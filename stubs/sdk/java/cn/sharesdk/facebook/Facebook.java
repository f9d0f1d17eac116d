package cn.sharesdk.facebook;

/**
 * Stand-in for ShareSDK's Facebook platform (served by no registry): its name, as ShareSDK.getPlatform
 * takes it.
 */
public class Facebook {
    public static final String NAME = "Facebook";
}
