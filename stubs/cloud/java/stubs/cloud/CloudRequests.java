/*
 * Answers each framed request on one cloud connection: type 213 is relayed over a socket to the
 * bound router, and any other type gets type + 1 with a body from the private answer method. A
 * Refused or a JSONException becomes an ERROR frame carrying a ResponseCode ordinal. The sign-in
 * state and the bound router belong to this object, so a connection must fetch its random number
 * (14 or 18) before signing in (16 or 20). For most requests, an account sign-in (16) must come
 * first, and relaying also needs a bind (211 or 299). Accounts, routers, shares, codes and push
 * tokens live in the shared CloudState, and every change here holds its lock.
 */
package stubs.cloud;

import com.lanrobex.router.network.net.BytesUtils;
import com.lanrobex.router.network.net.Constants.ResponseCode;
import com.lanrobex.router.network.net.EncryptUtils;
import com.lanrobex.router.network.net.cloud.Tlv;
import com.lanrobex.router.network.net.data.netutil.TlvUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import stubs.cloud.CloudStandIn.Frame;

/**
 * One app connection to the assign server or the devices server: its sign-in and the answer to
 * each request. Sign-in is the app's: a random number (14 → 15), then the account name, encrypted,
 * with an MD5 of the key and IV derived from seed + random + name + password hash (16 → 17); or,
 * without an account, the same with seed + random only (18 → 19, 20 → 21). The seed and the MD5
 * salt are the ones each server's auth manager uses.
 */
class CloudRequests {
    private static final int ERROR = 1;
    /** The sign-in answer: this cloud neither compresses nor encrypts. */
    private static final byte[] PLAIN = bytes("{\"COMPRESS\":0,\"ENCRYPT\":0}");
    private final CloudState state;
    private final boolean devicesServer;
    private final byte[] seed;
    private final String salt;
    private final SecureRandom random = new SecureRandom();
    private byte[] accountRand;
    private byte[] versionRand;
    private String account;
    private boolean versionSignedIn;
    private CloudState.Router bound;
    private Socket routerLink;

    /** A request turned down with a ResponseCode. */
    private static class Refused extends Exception {
        final ResponseCode code;

        Refused(ResponseCode code) {
            this.code = code;
        }
    }

    CloudRequests(CloudState state, boolean devicesServer) {
        this.state = state;
        this.devicesServer = devicesServer;
        this.seed = (devicesServer ? "UKAHSNz" : "KEY_SEED_PLACEHOLDER").getBytes();
        this.salt = devicesServer ? "tenda" : "vendor";
    }

    Frame answer(Frame request) throws IOException {
        int type = request.parsed().getMessageType();
        try {
            if (type == 213) {
                return relay(request);
            }
            return request.answer(type + 1, 0, answer(type, request.body));
        } catch (Refused refused) {
            return request.answer(ERROR, refused.code.ordinal(), new byte[0]);
        } catch (JSONException e) {
            return request.answer(ERROR, ResponseCode.ERR_UNSUPPORT_VER.ordinal(), new byte[0]);
        }
    }

    /** The body of the answer (message type + 1) to one request. */
    private byte[] answer(int type, byte[] body) throws Refused, JSONException {
        if (type == 14 || type == 18) {
            byte[] rand = new byte[16];
            random.nextBytes(rand);
            if (type == 14) {
                accountRand = rand;
            } else {
                versionRand = rand;
            }
            return new Tlv(Tlv.TlvType.TLV_RAND_TYPE, rand).toTlvByteArray();
        } else if (type == 16) {
            signIn(TlvUtils.parseByteArrayToTlvs(body));
            return PLAIN;
        } else if (type == 20) {
            Tlv md5 = TlvUtils.parseByteArrayToTlvs(body).get(Tlv.TlvType.TLV_AES_MD5_TYPE);
            if (versionRand == null || md5 == null || !Arrays.equals(md5.getValue(), keyMd5(versionRand))) {
                throw new Refused(ResponseCode.ERR_AUTH_FAILED);
            }
            versionSignedIn = true;
            return PLAIN;
        }
        JSONObject json = new JSONObject(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8));
        if (type == 236 || type == 238 || type == 240 || type == 261) {
            if (account == null && !versionSignedIn) {
                throw new Refused(ResponseCode.ERR_AUTH_FAILED);
            }
            return bytes(withoutAccount(type, json));
        }
        if (account == null && !(versionSignedIn && (type == 265 || type == 267))) { // push (un)register names its UserID
            throw new Refused(ResponseCode.ERR_AUTH_FAILED);
        }
        return bytes(withAccount(type, json));
    }

    private static byte[] bytes(String answer) {
        return answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
    }

    private void signIn(HashMap<Tlv.TlvType, Tlv> tlvs) throws Refused {
        Tlv name = tlvs.get(Tlv.TlvType.TLV_NAME_TYPE);
        Tlv md5 = tlvs.get(Tlv.TlvType.TLV_AES_MD5_TYPE);
        if (accountRand == null || name == null || md5 == null) {
            throw new Refused(ResponseCode.ERR_AUTH_FAILED);
        }
        byte[][] nameKey = EncryptUtils.EVP_BytesToKey(seed);
        byte[] plain = EncryptUtils.decrypt(name.getValue(), name.getValue().length, nameKey[0], nameKey[1]);
        int end = 0;
        while (end < plain.length && plain[end] != 0) {
            end++;
        }
        String user = new String(plain, 0, end, StandardCharsets.UTF_8);
        if (!state.hasAccount(user)) {
            throw new Refused(ResponseCode.ERR_USER_NON_EXIST);
        }
        byte[] expected = keyMd5(accountRand, user.getBytes(), BytesUtils.hexStringToBytes(state.password(user)));
        if (!Arrays.equals(md5.getValue(), expected)) {
            throw new Refused(ResponseCode.ERR_AUTH_FAILED);
        }
        account = user;
    }

    /** MD5(key + iv + salt), the key and IV derived from the seed and the given parts. */
    private byte[] keyMd5(byte[]... parts) {
        byte[] material = seed;
        for (byte[] part : parts) {
            material = BytesUtils.byteArrayJoin(material, part);
        }
        byte[][] keyAndIv = EncryptUtils.EVP_BytesToKey(material);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(keyAndIv[0]);
            md5.update(keyAndIv[1]);
            md5.update(BytesUtils.fillDataToLength(salt.getBytes(), 8));
            return md5.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registration, password reset and the version check, which need no account. */
    private String withoutAccount(int type, JSONObject json) throws Refused, JSONException {
        switch (type) {
            case 236: { // text a code: OP 1 to register, 3 to reset the password
                String phone = json.getString("PHONE");
                checkOp(phone, json.getInt("OP"));
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                synchronized (state) {
                    state.smsCodes.put(phone, code);
                }
                // The text message, delivered where the person following the start command reads.
                System.out.println("[cloud] SMS to " + phone + ": your code is " + code);
                return null;
            }
            case 238: { // the texted code, with the new account's (or the new) password
                String phone = json.getString("PHONE");
                if (!json.getString("VERIFY_CODE").equals(state.smsCode(phone))) {
                    throw new Refused(ResponseCode.ERR_VA_CODE_MISMATCH);
                }
                checkOp(phone, json.getInt("OP"));
                setPassword(phone, json.getString("PASSWORD"));
                synchronized (state) {
                    state.smsCodes.remove(phone);
                }
                return null;
            }
            case 240: { // e-mail account: OP 1 registers it, 3 mails a reset link
                String email = json.getString("EMAIL");
                int op = json.getInt("OP");
                checkOp(email, op);
                if (op == 1) {
                    setPassword(email, json.getString("PASSWORD"));
                }
                return null;
            }
            default: // 261: the newest app version and what changed since, if newer than the app's
                if (!newer(state.newestVersion, json.getString("SOFT_VER"))) {
                    throw new Refused(ResponseCode.ERR_OLD_APP_MANAGE); // the app's 9016: no newer version
                }
                return new JSONObject().put("NEWEST_VER", state.newestVersion).put("LOGS", new JSONArray().put(new JSONObject().put(state.newestVersion.substring(6), state.newestChanges))).toString();
        }
    }

    /** Whether version a is newer than b, compared by their dotted numbers after any prefix. */
    private static boolean newer(String a, String b) {
        String[] x = a.replaceFirst("^\\D*", "").split("\\.");
        String[] y = b.replaceFirst("^\\D*", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff > 0;
            }
        }
        return false;
    }

    private void checkOp(String account, int op) throws Refused {
        if (op == 1 && state.hasAccount(account)) {
            throw new Refused(ResponseCode.ERR_USER_EXISTS);
        } else if (op != 1 && !state.hasAccount(account)) {
            throw new Refused(ResponseCode.ERR_USER_NON_EXIST);
        }
    }

    private void setPassword(String account, String passwordHash) {
        synchronized (state) {
            if (state.hasAccount(account)) {
                state.passwords.put(account, passwordHash);
            } else {
                state.register(account, passwordHash);
            }
        }
    }

    private String withAccount(int type, JSONObject json) throws Refused, JSONException {
        switch (type) {
            case 201: // the account's routers: own, mesh and shared
                return routerList(json.optJSONArray("DEV_SN"));
            case 232: { // where a router can be reached
                online(json.getString("DEV_SN"), null);
                return new JSONObject().put("IP", "127.0.0.1").put("PORT", CloudStandIn.devicesPort()).toString();
            }
            case 211: // devices server: talk to this router from now on
                bound = online(json.getString("DEV_SN"), null);
                return null;
            case 299:
                bound = online(null, json.getString("DEV_MESH"));
                return null;
            case 242: // change the password
                if (!json.getString("OLD_PASSWORD").equals(state.password(account))) {
                    throw new Refused(ResponseCode.ERR_AUTH_FAILED);
                }
                setPassword(account, json.getString("NEW_PASSWORD"));
                return null;
            case 246: // drop routers from the account
                unbind(json.getJSONArray("DEV_SN"));
                return null;
            case 265:
                synchronized (state) {
                    state.pushTokens.put(json.getString("UserID"), json.optString("DevToken", json.optString("DevID")));
                }
                return null;
            case 267:
                synchronized (state) {
                    state.pushTokens.remove(json.getString("UserID"));
                }
                return null;
            case 282:
                synchronized (state) {
                    JSONObject saved = state.notifications.get(account);
                    return (saved != null ? saved : new JSONObject().put("Notifications", 1).put("DontDisturb", 0)
                            .put("AdNotice", 1).put("NodeNotice", 1).put("Start", "22:00").put("End", "08:00")).toString();
                }
            case 284:
                synchronized (state) {
                    state.notifications.put(account, json);
                }
                return null;
            case 332: // the accounts a mesh is shared with
                return new JSONArray(state.sharedWith(ownMesh(json.getString("mesh")))).toString();
            case 334:
                share(ownMesh(json.getString("mesh")), json.getString("name"), true);
                return null;
            case 336:
                share(ownMesh(json.getString("mesh")), json.getString("name"), false);
                return null;
            default:
                throw new Refused(ResponseCode.ERR_UNSUPPORT_VER);
        }
    }

    private String routerList(JSONArray only) throws JSONException {
        JSONArray devs = new JSONArray();
        JSONArray meshDevs = new JSONArray();
        JSONArray sharedDevs = new JSONArray();
        int count = 0;
        for (CloudState.Router router : state.own(account)) {
            if (wanted(only, router)) {
                (router.mesh == null ? devs : meshDevs).put(describe(router));
                count++;
            }
        }
        for (CloudState.Router router : state.sharedTo(account)) {
            if (wanted(only, router)) {
                sharedDevs.put(describe(router));
                count++;
            }
        }
        return new JSONObject().put("SN_COUNT", count).put("DEVS", devs).put("MESH_DEVS", meshDevs)
                .put("SHARED_DEVS", sharedDevs).toString();
    }

    private static boolean wanted(JSONArray only, CloudState.Router router) {
        return only == null || only.toString().contains("\"" + router.sn + "\"");
    }

    private static JSONObject describe(CloudState.Router router) throws JSONException {
        JSONObject dev = new JSONObject().put("SN", router.sn).put("PRODUCT", router.product)
                .put("STATE", router.online ? 1 : 0).put("TYPE", router.mesh == null ? 1 : 2)
                .put("BINDTIME", router.bindTime);
        if (router.mesh != null) {
            dev.put("MESH", router.mesh);
        }
        if (router.online) {
            dev.put("IP", "127.0.0.1").put("PORT", CloudStandIn.devicesPort());
        }
        return dev;
    }

    private CloudState.Router online(String sn, String mesh) throws Refused {
        CloudState.Router router = state.visible(account, sn, mesh);
        if (router == null || !router.online) {
            throw new Refused(ResponseCode.ERR_ROUTER_IS_OFFLINE);
        }
        return router;
    }

    private void unbind(JSONArray sns) throws Refused, JSONException {
        synchronized (state) {
            boolean removed = false;
            for (int i = 0; i < sns.length(); i++) {
                CloudState.Router router = state.visible(account, sns.getString(i), null);
                if (router == null) {
                    continue;
                }
                if (state.routers.get(account).remove(router.sn) == null) {
                    state.shares.get(router.mesh).remove(account);
                }
                removed = true;
            }
            if (!removed) {
                throw new Refused(ResponseCode.ERR_ROUTER_DEL_SN_FAILED);
            }
        }
    }

    /** A mesh id of one of the account's own routers. */
    private String ownMesh(String mesh) throws Refused {
        for (CloudState.Router router : state.own(account)) {
            if (mesh.equals(router.mesh)) {
                return mesh;
            }
        }
        throw new Refused(ResponseCode.ERR_ACCOUNT_HAD_PERMISSION);
    }

    private void share(String mesh, String name, boolean add) throws Refused {
        synchronized (state) {
            List<String> names = state.shares.computeIfAbsent(mesh, m -> new java.util.ArrayList<>());
            if (!add) {
                names.remove(name);
            } else if (!state.hasAccount(name)) {
                throw new Refused(ResponseCode.ERR_USER_NON_EXIST);
            } else if (names.contains(name) || name.equals(account)) {
                throw new Refused(ResponseCode.ERR_ACCOUNT_HAD_PERMISSION);
            } else {
                names.add(name);
            }
        }
    }

    /** Passes a router request to the bound router and its answer back. */
    private Frame relay(Frame request) throws IOException, Refused {
        if (account == null || !devicesServer || bound == null) {
            throw new Refused(ResponseCode.ERR_ROUTER_CONN_FAILED);
        }
        try {
            if (routerLink == null) {
                routerLink = new Socket(bound.host, bound.port);
            }
            routerLink.getOutputStream().write(request.toByteArray());
            routerLink.getOutputStream().flush();
            return Frame.read(new DataInputStream(routerLink.getInputStream()));
        } catch (IOException e) {
            close();
            throw new Refused(ResponseCode.ERR_ROUTER_IS_OFFLINE);
        }
    }

    void close() {
        try {
            if (routerLink != null) {
                routerLink.close();
            }
        } catch (IOException ignored) {
        }
        routerLink = null;
    }
}
