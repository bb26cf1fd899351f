/*
 * Signs a request by adding headers to the caller's map. sign fills in fixed log headers, the
 * security token, the expiration, Date, Content-Length and, for a non-empty body, an uppercase hex
 * MD5 of the body. It then builds a string from the method, that MD5, a fixed content type, the
 * date, the sorted x-log- and x-acs- headers and the URI, and stores its Base64 HMAC-SHA1 in
 * Authorization. getDateString, md5 and sortMapByKey are its helpers.
 */
package com.galravex.lib.network.utils;

import android.util.Base64;

import com.galravex.lib.constant.SDKConstant;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtil {
    public static String getDateString() {
        // Locale.US and the GMT zone keep day and month names in English and the time in GMT
        // whatever the device settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(new Date());
    }

    public static String md5(byte[] data) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(data);
        // BigInteger with signum 1 reads the 16 digest bytes as unsigned but drops leading zeros,
        // so a digest starting with byte 0x0A gives 31 hex digits; the next line pads with one "0"
        // to restore 32 characters.
        String digestContent = new BigInteger(1, messageDigest.digest()).toString(16).toUpperCase();
        // new char[n] is filled with '\0', which replace turns into n zeros; n is 0 for a
        // full-length digest.
        String zeroPadding = new String(new char[32 - digestContent.length()]).replace("\0", "0");
        return zeroPadding + digestContent;
    }

    /**
     * Mutates and returns the same headers map, which must be non-null and writable. With a null
     * or empty body no Content-MD5 is added, the MD5 line of the string to sign is empty, and both
     * x-log-bodyrawsize and Content-Length are "0".
     */
    public static Map<String, String> sign(String httpMethod, String uri, Map<String, String> headers, byte[] bodyData) throws Exception {
        String bodyDataSign = "";
        int bodyDataSize = 0;
        headers.put("x-log-apiversion", "0.6.0");
        if (bodyData != null && bodyData.length > 0) {
            bodyDataSize = bodyData.length;
            bodyDataSign = md5(bodyData);
            headers.put("Content-MD5", bodyDataSign);
        }
        headers.put("x-log-bodyrawsize", bodyDataSize + "");
        headers.put("x-log-signaturemethod", "hmac-sha1");
        headers.put("x-acs-security-token", SDKConstant.INSTANCE.getALIYUN_SECURITY_TOKEN());
        headers.put("x-sls-expiration", SDKConstant.INSTANCE.getALIYUN_EXPIRATION());

        String dataString = getDateString();
        headers.put("Date", dataString);
        String DEFAULT_CONTENT_TYPE = "application/x-protobuf";
        String CONTENT_LENGTH = "Content-Length";
        headers.put(CONTENT_LENGTH, String.valueOf(bodyDataSize));
        // The content type in the string to sign is always application/x-protobuf, whatever body
        // was supplied; Content-Length is set but not signed.
        String signString = httpMethod + "\n" + bodyDataSign + "\n" + DEFAULT_CONTENT_TYPE + "\n" + dataString + "\n";

        String canonicalizedLogHeaders = "";
        // sortMapByKey cannot return null here because several headers were just added. Only keys
        // starting with x-log- or x-acs- are kept, in case-sensitive ascending order, so
        // x-acs-security-token comes before the x-log- keys, while x-sls-expiration, Date and
        // Content-MD5 are left out.
        Map<String, String> sortMap = sortMapByKey(headers);
        for (Map.Entry<String, String> header : sortMap.entrySet()) {
            if (!(header.getKey().startsWith("x-log-") || header.getKey().startsWith("x-acs-"))) {
                continue;
            }

            canonicalizedLogHeaders += header.getKey() + ":" + header.getValue() + "\n";
        }
        signString += canonicalizedLogHeaders;
        // The URI is appended last, with no trailing newline.
        signString += uri;

        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SDKConstant.INSTANCE.getALIYUN_ACCESS_KEY_SECRET().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));

        // Base64.DEFAULT adds line breaks; those are removed so the header value stays on one line.
        String signPassword = Base64.encodeToString(mac.doFinal(signString.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        signPassword = signPassword.replace("\n", "");
        // The value has the form "LOG <access key id>:<signature>".
        headers.put("Authorization", "LOG " + SDKConstant.INSTANCE.getALIYUN_ACCESS_KEY_ID() + ":" + signPassword);
        return headers;
    }

    /**
     * Returns null for null or empty input; otherwise returns a new TreeMap copy ordered by
     * MapKeyComparator and leaves the input unchanged.
     */
    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, String> sortMap = new TreeMap<>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }
}
