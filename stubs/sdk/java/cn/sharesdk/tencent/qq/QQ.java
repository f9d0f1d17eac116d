package cn.sharesdk.tencent.qq;

/**
 * Stand-in for ShareSDK's QQ platform (served by no registry): its name, as ShareSDK.getPlatform
 * takes it.
 */
public class QQ {
    public static final String NAME = "QQ";
}
