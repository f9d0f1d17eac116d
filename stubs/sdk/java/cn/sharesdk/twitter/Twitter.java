package cn.sharesdk.twitter;

/**
 * Stand-in for ShareSDK's Twitter platform (served by no registry): its name, as ShareSDK.getPlatform
 * takes it.
 */
public class Twitter {
    public static final String NAME = "Twitter";
}
