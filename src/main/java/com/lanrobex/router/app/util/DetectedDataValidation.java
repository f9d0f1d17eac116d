/*
 * Static input checks for router settings screens: each method takes raw text (or a few strings)
 * and returns whether it is acceptable, mostly by length bounds and regular expressions. Some
 * checks also show a toast naming the problem (VerifyEmptyField, VerifyHostName, VerifyName,
 * VerifyIpVoildMask and the two feedback checks), so calling them has a visible side effect; the
 * rest return silently and leave any message to the caller. IPv4 checks split dotted strings on
 * '.' and compare octets, or whole 32-bit values held in long. VerifyIPInLan reports its reason as
 * an IpError instead of a boolean. No state is kept between calls.
 */
package com.lanrobex.router.app.util;

import android.content.Context;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.view.CustomToast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetectedDataValidation {
    /**
     * Result of VerifyIPInLan: NO_ERROR when IP and gateway are both usable hosts of one subnet,
     * otherwise the first check that failed.
     */
    public enum IpError {
        IP_GATEWAY_NOT_MATCH, NETWORK_ADDRESS, BROADCAST_ADDRESS, NO_ERROR
    }
    /***
     * Check if any of the fields is empty; shows a toast for the first empty one
     */
    public static boolean VerifyEmptyField(Context context, int[] fieldNames,  String[] datas) {
        boolean result = true;
        int length = datas.length;

        if (fieldNames.length != length) {

        }

        // datas and fieldNames are paired by index, so fieldNames[i] labels datas[i]; the loop
        // stops at the first empty entry so only one toast appears. Entries of datas must be
        // non-null, as equals is called on each.
        for (int i = 0; i < length; i ++) {
            if (datas[i].equals("")) {
                // The field's label string is passed as the format argument of R.string.input.
                CustomToast.ShowCustomToast(context.getString(R.string.input, context.getString(fieldNames[i])));

                result = false;
                break;
            }

        }

        return result;
    }

    /***
     * Check if router's password is valid, using utf-8 code in a range of 0~127
     */
    public static boolean VerifyPassword(String pwd) {
        boolean result = true;
        // pwdBlankRegx finds leading or trailing whitespace; pwdRegx finds any character outside
        // \x00-\x80.
        String pwdBlankRegx = "^\\s+|\\s+$";
        String pwdRegx = "[^\\x00-\\x80]";

        // Length is counted in bytes of the default charset (UTF-8 on Android), not in characters.
        // For example, "abcd" is 4 bytes and fails, while " abcde" passes this step but fails the
        // blank check below.
        if (pwd.getBytes().length < 5 || pwd.getBytes().length > 32) {
            result = false;
        } else if (Pattern.compile(pwdBlankRegx).matcher(pwd).find()) {
            result = false;
        } else if (Pattern.compile(pwdRegx).matcher(pwd).find()) {
            result = false;
        }

        return result;
    }

    public static boolean VerifySeetingGuideAllPassword(String pwd) {
        boolean result = true;
        String pwdBlankRegx = "^\\s+|\\s+$";
        String pwdRegx = "[^\\x00-\\x80]";

        // An empty string returns true before any other rule, so the field may be left blank;
        // otherwise the rules match VerifyPassword with an 8..32 byte range.
        if(pwd.equals("")){
            result = true;
        }else if (pwd.getBytes().length < 8 || pwd.getBytes().length > 32) {
            result = false;
        } else if (Pattern.compile(pwdBlankRegx).matcher(pwd).find()) {
            result = false;
        } else if (Pattern.compile(pwdRegx).matcher(pwd).find()) {
            result = false;
        }

        return result;
    }

    public static boolean VerifySettingGuideWiFiPassword(String pwd){
        boolean result = true;
        String pwdBlankRegx = "^\\s+|\\s+$";
        String pwdRegx = "[^\\x00-\\x80]";

        // As in the check above, an empty string is accepted; a non-empty one must be 8..63 bytes
        // with no edge whitespace and no character above \x80.
        if(pwd.equals("")){
            result = true;
        }else if (pwd.getBytes().length < 8 || pwd.getBytes().length > 63) {
            result = false;
        } else if (Pattern.compile(pwdBlankRegx).matcher(pwd).find()) {
            result = false;
        } else if (Pattern.compile(pwdRegx).matcher(pwd).find()) {
            result = false;
        }

        return result;
    }

    public static boolean VerifyCloudPassword(String password) {
        boolean result = true;
        if (password == null) {
            return false;
        }

        // Counts UTF-16 characters, not bytes, and applies no character-set rule: any 6..32
        // characters pass.
        if (password.length() < 6 || password.length() > 32) {
            result = false;
        }

        return result;
    }

    public static boolean VerifyPPPOE(String pppoe) {
        boolean result = true;

        if (pppoe == null) {
            result = false;
        } else {
            // Rejects any character above \x80 and any of backslash, ~, ;, ', &, ", % or
            // whitespace.
            String pppoeRegx = "[^\\x00-\\x80]|[\\\\~;'&\"%\\s]";
            if (Pattern.compile(pppoeRegx).matcher(pppoe).find()) {
                result = false;
            }else if(pppoe.length()<1||pppoe.length()>128){
                result=false;
            }
        }

        return result;
    }
    /**
     * 验证WIFI名
     */
    public static boolean VerifySSID(String ssid, int maxLength){
        boolean result = true;

        if (ssid == null) {
            result = false;
        } else {
            // Byte length, so a character that takes three UTF-8 bytes uses three units of
            // maxLength.
            int length = ssid.getBytes().length;

            if(length < 1 || length > maxLength){
                result = false;
            }
        }

        return result;
    }
    /**
     * 验证WIFI密码
     */
    public static boolean VerifySSIDPwd(String ssidPwd) {
        boolean result = true;

        if (ssidPwd == null) {
            result = false;
        } else {
            String ssidRegx = "[^\\x00-\\x80]";
            // An empty password returns true; a non-empty one must stay within \x00-\x80 and be
            // 8..63 characters long.
            if(!ssidPwd.equals("")){
                if (Pattern.compile(ssidRegx).matcher(ssidPwd).find()) {
                    result = false;
                } else {
                    int length = ssidPwd.length();
                    if (length < 8 || length > 63) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /***
     * Check if router's name is valid
     */
    public static boolean VerifyHostName(String hostName) {
        boolean result = true;

        if (hostName == null) {
            result = false;
        } else {
            // Matches only strings made entirely of whitespace; an empty string does not match and
            // fails the length check instead.
            String hostBlankRegx = "^[\\s]+$";

            if (Pattern.compile(hostBlankRegx).matcher(hostName).find()) {
                result = false;

                CustomToast.ShowCustomToast(R.string.alias_invalid);
            } else {
                // The 1..20 limit is in bytes, so fewer than 20 multibyte characters may already
                // exceed it.
                int length = hostName.getBytes().length;

                if (length < 1 || length > 20) {
                    result = false;

                    CustomToast.ShowCustomToast(R.string.alias_invalid_length);
                }
            }
        }

        return result;
    }

    /***
     * Check if router's name is valid
     */
    public static boolean VerifyName(String hostName) {
        boolean result = true;

        if (hostName == null) {
            result = false;
        } else {
            // Same rules as VerifyHostName (not all whitespace, 1..20 bytes), but the toast texts
            // are resolved through the application context.
            String hostBlankRegx = "^[\\s]+$";

            if (Pattern.compile(hostBlankRegx).matcher(hostName).find()) {
                result = false;

                CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.validation_tip_reenter_url));
            } else {
                int length = hostName.getBytes().length;

                if (length < 1 || length > 20) {
                    result = false;

                    CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.validation_tip_length_err));
                }
            }
        }

        return result;
    }


    /***
     * Check if router's IP Address is valid
     */
    public static boolean VerifyIP(String ip) {
        boolean result = false;

        if (ip != null) {

            String ipRegx = "^" + "([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])" + "\\."
                    + "(([0-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.){2}" + "([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-4])" + "$";
            if (Pattern.matches(ipRegx, ip)) {
                String[] ipArray = ip.split("\\."); //这里由于.属于特殊字符所以必须转义才能分割字符串
                try {
                    // After the pattern passes, a first octet of 127 or above 223 is only logged
                    // and result stays false; 1..223 except 127 returns true.
                    if (Integer.valueOf(ipArray[0]) == 127) {
                        // starting with 127 is the loop back address. anther value among 1~223 is recommended
                        LogUtil.e("An IP address", "An IP address that begins with 127 is a loopback IP address. Adopt another value ranging from 1 through 223.");
                    } else if (Integer.valueOf(ipArray[0]) > 223) {
                        // 当IP地址第一位超过223，第一位IP地址段为IP广播地址段等保留值，这些数值在路由器的WAN口IP设置中不可用
                        LogUtil.e("An IP address ", "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223.");
                    } else {
                        result = true;
                    }
                } catch (NumberFormatException e) {
                    // A parse failure keeps the method at false rather than throwing.
                    result = false;
                }
            }
        }

        return result;
    }

    /***
     * Check if router's subnet mask is valid
     */
    public static boolean VerifyMask(String mask) {
        boolean result;

        if (mask == null) {
            result = false;
        } else {
            // 255.255.255.255 没有使用，其它的可能都已包括进来了
            String maskRegx = "^(255|254|252|248|240|224|192|128)\\.0\\.0\\.0$|"
                    + "^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$|"
                    + "^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$|"
                    + "^(255\\.255\\.255\\.(248|240|224|192|128|0))$";
            result = Pattern.matches(maskRegx, mask);
        }

        return result;
    }

    /***
     * Check if router's subnet mask is valid
     */
    public static boolean msVerifyMask(String mask) {
        boolean result;

        if (mask == null) {
            result = false;
        } else {
            // 255.255.255.255 没有使用，其它的可能都已包括进来了
            String maskRegx = "^(255|254|252|248|240|224|192)\\.0\\.0\\.0$|"
                    + "^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$|"
                    + "^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$|"
                    + "^(255\\.255\\.255\\.(252|248|240|224|192|128|0))$";
            result = Pattern.matches(maskRegx, mask);
        }

        return result;
    }
    /***
     * Check if router's mask and ip is valid
     */
    public static boolean VerifyIpVoildMask(String ip, String mask) {
        //获得 子网掩码
        String[] mask_arry = mask.split("\\.");
        // Both strings need four dot-separated numbers; fewer parts throw
        // ArrayIndexOutOfBoundsException, which only the NumberFormatException catch below does
        // not cover.
        String[] ip_arry = ip.split("\\.");
        int netIndex = 0;
        int netIndexl = 0;
        int bIndex = 0;
        String mask_not[] = new String[4];
        try {
            // The first octet is checked before any mask math: 127 gets its own toast, while 0 or
            // 224 and above get the generic incorrect-IP toast.
            if(Integer.valueOf(ip_arry[0])==127){
                CustomToast.ShowCustomToast(R.string.ip_error_not_begin_127);
                return false;
            }else if(Integer.valueOf(ip_arry[0])==0||Integer.valueOf(ip_arry[0])>=224){
                CustomToast.ShowCustomToast(R.string.ip_error_incorrect);
                return false;
            }
            // netIndexl counts octets where ip AND mask is non-zero; a total of 0 means every
            // network bit of the IP is zero.
            for (int i = 0; i < 4; i++) {
                if ((Integer.valueOf(ip_arry[i]) & Integer.valueOf(mask_arry[i])) == 0) {
                    netIndexl = netIndexl + 0;
                } else {
                    netIndexl = netIndexl + 1;
                }
            }

            // 广播网络
            for (int i = 0; i < mask_arry.length; i++) {
                int maskk = 255 - Integer.valueOf(mask_arry[i]);
                mask_not[i] = String.valueOf(maskk);
            }
            // netIndex counts octets with any host bit set; a total of 0 means the IP is the
            // subnet's network address.
            for (int k = 0; k < 4; k++) {
                if ((Integer.valueOf(ip_arry[k]) & Integer.valueOf(mask_not[k])) == 0) {
                    netIndex = netIndex + 0;
                } else {
                    netIndex = netIndex + 1;
                }
            }
            // Both counts must be non-zero, otherwise the network-address toast shows and false is
            // returned.
            if(netIndex!=0&&netIndexl!=0){
                for (int j = 0; j < 4; j++) {
                    if ((Integer.valueOf(ip_arry[j]) | Integer.valueOf(mask_arry[j])) == 255) {
                        bIndex = bIndex + 0;
                    } else {
                        bIndex = bIndex + 1;
                    }
                }
                if (bIndex == 0) {
                    CustomToast.ShowCustomToast(R.string.ip_error_not_broadcast_address);
                    return false;
                } else {
                    return true;
                }
            }else{
                CustomToast.ShowCustomToast(R.string.ip_error_not_network_address);
                return false;
            }


        } catch (NumberFormatException e) {
            return false;
        }
    }
    /***
     * Check if router's gateway is valid;
     */
    public static IpError VerifyIPInLan(String ip, String gateway, String mask) {
        // Inputs are not validated here; a non-numeric or short part throws from ipToLong.
        String[] ipArray = ip.split("\\.");
        String[] gatewayArray = gateway.split("\\.");
        String[] maskArray = mask.split("\\.");
        long ipAddr = ipToLong(ipArray);
        long gatewayAddr = ipToLong(gatewayArray);
        long maskAddr = ipToLong(maskArray);

        // 网络地址
        long networkAddr1 = ipAddr & maskAddr;
        long networkAddr2 = gatewayAddr & maskAddr;

        // 广播地址
        long notMaskAddr = ~maskAddr & (long) (Math.pow(2, 32) - 1);
        long boadcastAddr1 = ipAddr | notMaskAddr;
        long boadcastAddr2 = gatewayAddr | notMaskAddr;

        // 同一网络
        if ((networkAddr1 == networkAddr2) && (boadcastAddr1 == boadcastAddr2)) {
            // Network-address is tested before broadcast, so an input hitting both reports
            // NETWORK_ADDRESS.
            if (ipAddr == networkAddr1 || gatewayAddr == networkAddr2) {
                // ip 和网关地址不能是网络地址
                return IpError.NETWORK_ADDRESS;
            }

            if (ipAddr == boadcastAddr1 || gatewayAddr == boadcastAddr2) {
                return IpError.BROADCAST_ADDRESS;
            }

            return IpError.NO_ERROR;
        } else {
            return IpError.IP_GATEWAY_NOT_MATCH;
        }
    }

    private static long ipToLong(String[] ipArray) {
        long[] ip = new long[4];

        ip[0] = Integer.parseInt(ipArray[0]);
        ip[1] = Integer.parseInt(ipArray[1]);
        ip[2] = Integer.parseInt(ipArray[2]);
        ip[3] = Integer.parseInt(ipArray[3]);

        return (ip[0] << 24) + (ip[1] << 16) + (ip[2] << 8) + ip[3];
    }

    /***
     * Check if url is valid
     */
    public static boolean VerifyUrl(String url) {
        boolean result = false;

        if (url == null) {
            result = false;
        } else {
            // Only letters, digits, '-' and '.', 2..31 characters in total.
            String urlReg = "^[-.0-9a-zA-Z]{2,31}$";

            if (Pattern.matches(urlReg, url)) {
                result = true;
            }
        }

        return result;
    }

    /***
     * Determine if url is duplicate;
     */
    public static boolean VerifyHaveSameUrl(ArrayList<String> addedUrlList, String url) {
        // true means the url is new and may be added; contains uses equals, so matching is
        // case-sensitive.
        if (addedUrlList.contains(url)) {
            // 重复
            return false;
        } else {
            return true;
        }
    }

    /***
     * Check if mobile is valid
     */
    public static boolean VerifyMobileNum(String mobiles) {
        boolean result;

        if (mobiles == null) {
            result = false;
        } else {
            // Exactly 11 digits, the first being 1.
            Pattern p = Pattern.compile("^1\\d{10}$");
            Matcher m = p.matcher(mobiles);
            result = m.matches();
        }

        return result;
    }

    /***
     * Check if email is valid;
     */
    public static boolean VerifyEmail(String email) {
        boolean result;

        if (email == null) {
            result = false;
        } else {
            //@符号定位
            if (!email.contains("@")) {
            }
            // More than one '@' yields over two parts and fails; "a@" fails too, because split
            // drops the trailing empty string and leaves one part.
            String[] email_frag = email.split("@");

            if (email_frag.length != 2) {
                result = false;
            } else if (email_frag[0].length() <= 0) {
                result = false;
            } else if (email_frag[1].length() <= 0) {
                result = false;
            } else if (email.length() > 64) {
                result = false;
            } else {
                // "a@b." splits to one label and fails the count, while "a@b..c" keeps the empty
                // middle label and is caught by hasEmptyDomain.
                String[] domain_frag = email_frag[1].split("\\.");

                if (domain_frag.length < 2) {
                    result = false;
                } else if (hasEmptyDomain(domain_frag)) {
                    result = false;
                } else {
                    Pattern p = Pattern
                            .compile("^[a-zA-Z0-9.!#$%&'*+\\\\/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$");
                    Matcher m = p.matcher(email);
                    result = m.matches();
                }
            }
        }

        return result;
    }

    private static boolean hasEmptyDomain(String domain_frag[]) {
        boolean result = false;

        for (String domain:domain_frag) {
            if (domain.isEmpty()) {
                result = true;
                break;
            }
        }

        return result;
    }

    /***
     * Check if account is valid
     */
    public static boolean VerifyAccount(String account) {
        // An account is accepted if it is either a mobile number or an email address.
        return VerifyMobileNum(account) || VerifyEmail(account);
    }

    /***
     * Check if router is's adminId valid;
     */
    public static boolean VerifyRouterId(String id) {
        boolean result;

        if (id == null) {
            result = false;
        } else {
            // 7..17 word characters (letters, digits, underscore).
            Pattern p = Pattern.compile("^\\w{7,17}$");
            Matcher m = p.matcher(id);
            result = m.matches();
        }

        return result;
    }

    /***
     * Check if router's password is valid;
     */
    public static boolean VerifyRouterPassword(String password) {
        boolean result;

        if (password == null) {
            result = false;
        } else {
            // 8..16 word characters.
            Pattern p = Pattern.compile("^[\\w_]{8,16}$");
            Matcher m = p.matcher(password);
            result = m.matches();
        }

        return result;
    }

    /***
     * Check if SMS is valid;
     */
    public static boolean VerifyVaCode(String va_code) {
        boolean result;

        if (va_code == null) {
            result = false;
        } else {
            // Exactly six digits.
            Pattern p = Pattern.compile("^[\\d]{6}$");
            Matcher m = p.matcher(va_code);
            result = m.matches();
        }

        return result;
    }

    /***
     * feed back check
     */
    public static boolean VerifyFeedbackContent(String s) {
        boolean result = true;
        // Length is counted in UTF-16 characters; 1..500 passes, anything else shows a toast.
        int length = s.length();

        if (length < 1 || length > 500) {
            result = false;

            CustomToast.ShowCustomToast(R.string.feedback_invalid_length);
        }

        return result;
    }
    public static boolean VerifyFeedbackContact(String s) {
        boolean result = true;
        int length = s.length();

        // Only an upper bound of 200 characters, so an empty contact is accepted.
        if (length > 200) {
            result = false;

            CustomToast.ShowCustomToast(R.string.feedback_invalid_contact_length);
        }

        return result;
    }

    public static boolean VerifyHandBandwidthControl(int max,String s) {
        boolean result = false;

        // "0" and "0.0" pass directly without the regex or the bounds.
        if (s.equals("0") || s.equals("0.0")){
            result = true;
        } else {
            // Allows a positive number without leading zeros and with at most one decimal digit,
            // or 0.d: "12.5" passes, "012" and "1.25" fail.
            Pattern p = Pattern.compile("^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$");
            Matcher m = p.matcher(s);

            if(!m.matches()){
                result = false;
            } else if(Float.valueOf(s)>Float.valueOf(max)||Float.valueOf(s)<(float) 0.0){
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public static boolean VerifyHandBandwidthControl(float min, int max, String s) {
        boolean result = false;

        // These exact strings bypass min, so with min 0.5 the input "0" still returns true.
        if (s.equals("0") || s.equals("0.0")){
            result = true;
        } else {
            Pattern p = Pattern.compile("^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$");
            Matcher m = p.matcher(s);

            if(!m.matches()){
                result = false;
            } else if(Float.valueOf(s)>Float.valueOf(max)|| Float.valueOf(s)<Float.valueOf(min)){
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public static boolean VerifyHandMacInput(String s) {
        boolean result = false;
        // Six colon-separated hex pairs; dash separators or missing leading zeros fail.
        Pattern p = Pattern.compile("^([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}$");
        Matcher m = p.matcher(s);

        if(m.matches()){
            String[] macs = s.split(":");
            // the lowest bit of the first octet marks a multicast address
            int num=Character.digit(macs[0].charAt(1), 16);
            // Example: "01:..." has low nibble 1, which is odd, so it is rejected; "02:..." has 2,
            // so it continues.
            if(num%2==0){
                // The all-zero address is rejected even though its first octet is even.
                if(s.equals("00:00:00:00:00:00")){
                    result = false;
                } else {
                    result = true;
                }
            }else{
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }
}
