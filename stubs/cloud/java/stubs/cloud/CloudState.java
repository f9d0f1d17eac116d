package stubs.cloud;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.router.RouterStandIn;

/**
 * What the cloud stand-in keeps in memory: the accounts (name and password hash, as the app's
 * Utils.encryptAccountPassword gives it), the routers bound to each account, the accounts a mesh
 * is shared with, each account's notification settings and push token, the codes texted to
 * phones, and the feedback posted to the feedback server.
 */
public class CloudState {
    /** The newest app version (offered to an older app), in the form About reads: six characters, then the version. */
    public volatile String newestVersion = "lanrx_1.0.6.0";
    /** What the newest version changed: its change log. */
    public volatile String newestChanges = "Faster device lists";

    /** The router models the cloud manages (the supported-models document): the router stand-in's. */
    public static final String MANAGED_MODELS = "RT1000";

    /** A router bound to an account; the cloud reaches it at host:port (the router stand-in). */
    public static class Router {
        public final String sn;
        public final String mesh;
        public final String product;
        public final long bindTime = System.currentTimeMillis() / 1000;
        public volatile boolean online = true;
        public volatile String host = "127.0.0.1";
        public volatile int port = RouterStandIn.PORT;

        Router(String sn, String mesh, String product) {
            this.sn = sn;
            this.mesh = mesh;
            this.product = product;
        }
    }

    /** A request message type whose answer the line breaks off after its header (0: none). */
    public volatile int breakAnswerTo;

    final Map<String, String> passwords = new LinkedHashMap<>();
    final Map<String, Map<String, Router>> routers = new LinkedHashMap<>();
    final Map<String, List<String>> shares = new LinkedHashMap<>();
    final Map<String, JSONObject> notifications = new LinkedHashMap<>();
    final Map<String, String> pushTokens = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final JSONArray feedback = new JSONArray();

    public synchronized void register(String account, String passwordHash) {
        passwords.put(account, passwordHash);
        routers.put(account, new LinkedHashMap<>());
    }

    public synchronized boolean hasAccount(String account) {
        return passwords.containsKey(account);
    }

    public synchronized String password(String account) {
        return passwords.get(account);
    }

    /** Binds a router to an account, as the router does when its owner enters the account. */
    public synchronized Router bind(String account, String sn, String mesh, String product) {
        Router router = new Router(sn, mesh, product);
        routers.get(account).put(sn, router);
        return router;
    }

    /** The code last texted to a phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized String pushToken(String account) {
        return pushTokens.get(account);
    }

    public synchronized List<String> sharedWith(String mesh) {
        return new ArrayList<>(shares.getOrDefault(mesh, new ArrayList<>()));
    }

    /** The feedback posted so far, each as the fields it was posted with. */
    public synchronized JSONArray feedback() {
        return feedback;
    }

    synchronized List<Router> own(String account) {
        return new ArrayList<>(routers.getOrDefault(account, new LinkedHashMap<>()).values());
    }

    /** Routers of other accounts whose mesh is shared with this account. */
    synchronized List<Router> sharedTo(String account) {
        List<Router> shared = new ArrayList<>();
        for (Map<String, Router> owned : routers.values()) {
            for (Router router : owned.values()) {
                if (router.mesh != null && shares.getOrDefault(router.mesh, new ArrayList<>()).contains(account)) {
                    shared.add(router);
                }
            }
        }
        return shared;
    }

    /** A router the account owns or shares, by serial number or (when sn is null) by mesh id. */
    synchronized Router visible(String account, String sn, String mesh) {
        List<Router> all = own(account);
        all.addAll(sharedTo(account));
        for (Router router : all) {
            if (sn != null ? sn.equals(router.sn) : mesh != null && mesh.equals(router.mesh)) {
                return router;
            }
        }
        return null;
    }
}
