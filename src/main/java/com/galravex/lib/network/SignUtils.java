/*
 * Builds request signatures. xSign adds identity, nonce and timestamp headers, then joins the
 * method, the path, the headers sorted by key, the body and the app key with newlines. It hashes
 * that string with md5 and returns the headers with the hash added. StringJoin and md5 are the
 * helpers it chains.
 */
package com.galravex.lib.network;

import com.galravex.lib.GMSDKUtil;
import com.galravex.lib.bean.InitParameter;
import com.galravex.lib.constant.DeviceInfoConstant;
import com.galravex.lib.util.log.GMLogUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class SignUtils {
    /**
     * Appends the separator after every element and then cuts the last one off, so ("," , [a, b])
     * gives "a,b"; the collection must not be empty, since the end index would go negative and
     * substring would throw.
     */
    public static String StringJoin(String join, Iterable<? extends CharSequence> coll) {
        StringBuilder sb = new StringBuilder();
        for (CharSequence c : coll) {
            sb.append(c).append(join);
        }
        int i = join.length();
        return sb.substring(0, sb.length() - i);
    }

    public static String StringJoin(String join, CharSequence... coll) {
        StringBuilder sb = new StringBuilder();
        for (CharSequence c : coll) {
            sb.append(c).append(join);
        }
        return sb.substring(0, sb.length() - join.length());
    }

    public static String md5(byte[] data) {
        String sign = "";
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(data);

            // BigInteger drops leading zero digits, so the hex is prefixed with 32 zeros and only
            // the last 32 characters are kept; a digest whose hex has 30 digits comes back with
            // two leading zeros. If MD5 is unavailable, the initial value of sign is returned.
            sign = new BigInteger(1, m.digest()).toString(16);
            sign = "00000000000000000000000000000000" + sign;
            sign = sign.substring(sign.length() - 32);
        } catch (NoSuchAlgorithmException e) {
        }
        return sign;
    }

    public static String md5(String data) {
        // The string is encoded with the platform default charset before hashing.
        return md5(data.getBytes());
    }

    public static Map<String, String> xSign(String appid, String method, String url, String body,
                                            Map<String, String> headers) {

        // Copying into a TreeMap leaves the caller's map unchanged and makes the loop below visit
        // the headers in key order, e.g. x-996sdk-algo before x-996sdk-appid; a null headers map
        // throws here.
        headers = new TreeMap<>(headers);

        //添加header字段
        headers.put("x-996sdk-appid", appid);
        headers.put("x-996sdk-algo", "MD5");
        // The nonce takes the device ID hash as its high 64 bits and the current milliseconds as
        // its low 64 bits; the timestamp below is in whole seconds.
        headers.put("x-996sdk-nonce",
                new UUID(DeviceInfoConstant.INSTANCE.getID().hashCode(), System.currentTimeMillis()).toString());
        headers.put("x-996sdk-timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        String key = "";
        InitParameter initParameter = GMSDKUtil.getInitParameter(appid);
        if (initParameter != null) {
            // If there is no init parameter for this appid, the last signed line is just key=.
            key = initParameter.getAppKey();
        }
        GMLogUtils.INSTANCE.sdkLog("xSign,appId:"+appid);

        //按顺序拼接 method、url、按 key 排序的 header 字段、body 与 key
        List<CharSequence> parts = new ArrayList<>();
        String p = null;
        parts.add(method);
        parts.add(url);
        for (Map.Entry<String, String> pair : headers.entrySet()) {
            p = pair.getKey() + "=" + pair.getValue();
            parts.add(p);
        }
        parts.add(body);
        p = "key=" + key;
        parts.add(p);

        // For a POST to /a, the lines are POST, /a, then x-996sdk-algo=MD5, x-996sdk-appid=...,
        // x-996sdk-nonce=..., x-996sdk-timestamp=... and any caller headers in key order, then the
        // body and key=....
        p = SignUtils.StringJoin("\n", parts);

        String sign = md5(p);

        // The sign header is added only after hashing, so it is not part of the signed string.
        headers.put("x-996sdk-sign", sign);
        return headers;
    }
}
