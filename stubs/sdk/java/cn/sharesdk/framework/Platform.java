package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform (served by no registry): a sign-in platform whose app is not
 * installed, as on a device without it. authorize() reports that through onError; no account is
 * ever signed in, so getDb() holds no user.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        if (listener != null) {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " is not available on this device"));
        }
    }

    public PlatformDb getDb() {
        return db;
    }
}
