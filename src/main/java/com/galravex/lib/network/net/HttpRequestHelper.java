/*
 * Builds outgoing HTTP requests for the SDK and hands them to one process-wide client. init
 * creates that client once, with 10-second connect and read timeouts, redirects turned off, a
 * statistics interceptor and a shared header interceptor that starts with a "device: android"
 * header; release tears it down so a later init starts fresh. Each send method returns early on an
 * empty URL, calls init itself, assembles a GET, form, JSON, multipart or protobuf request, and
 * enqueues it with the caller's callback. The addParams methods prepare parameter maps beforehand,
 * and addParams also adds a "sign" entry computed over the sorted result.
 */
package com.galravex.lib.network.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galravex.lib.GMSDKUtil;
import com.galravex.lib.SDKContextHolder;
import com.galravex.lib.authentication.ApmModuleInterface;
import com.galravex.lib.authentication.SDKServiceUtil;
import com.galravex.lib.bean.InitParameter;
import com.galravex.lib.constant.DeviceInfoConstant;
import com.galravex.lib.constant.SDKConstant;
import com.galravex.lib.oaid.OAIDConstants;
import com.galravex.lib.util.MD5Util;
import com.galravex.lib.util.deviceutils.GMAppVersionUtils;

import f5.Callback;
import f5.FormBody;
import f5.HttpClient;
import f5.HttpURLMonitor;
import f5.JsonBody;
import f5.MultipartBody;
import f5.Request;
import f5.RequestBody;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpRequestHelper {
    /**
     * Set only by init and cleared only by release; while it is true, init returns at once, so the
     * client and header interceptor are built once per init/release cycle.
     */
    public static boolean mIsInit = false;
    /**
     * Shared by every instance of this class; it is null before init and after release, which is
     * why each send method calls init before using it.
     */
    private static HttpClient mHttpClient;
    private static final int TIME_OUT_SECONDS = 10;
    /**
     * Replaced by a new interceptor on every real init, so headers added through addHeader do not
     * carry over to a client built after release.
     */
    private static HeaderInterceptor mHeaderInterceptor;

    /**
     * Does nothing before the first init because the interceptor is still null; otherwise the
     * header is stored on the interceptor that init attached to the client.
     */
    public static void addHeader(String name, String value) {
        if (mHeaderInterceptor != null) {
            mHeaderInterceptor.addHeader(name, value);
        }
    }

    public static void removeHeader(String name) {
        if (mHeaderInterceptor != null) {
            mHeaderInterceptor.removeHeader(name);
        }
    }

    /**
     * Synchronized with init so a teardown cannot interleave with client construction; mIsInit is
     * reset even when no client exists.
     */
    public static synchronized void release() {
        if (mHttpClient != null) {
            if (mHttpClient.dispatcher != null) {
                // The executor is cast to ExecutorService so it can be shut down, which lets
                // already submitted tasks run but accepts no new ones.
                if (mHttpClient.dispatcher.executor != null) {
                    ((ExecutorService) mHttpClient.dispatcher.executor).shutdown();
                    mHttpClient.dispatcher.executor = null;
                }
                mHttpClient.dispatcher = null;
            }
            if (mHttpClient.interceptors != null) {
                mHttpClient.interceptors.clear();
                mHttpClient.interceptors = null;
            }
            mHttpClient = null;
        }
        mIsInit = false;
    }

    /**
     * Synchronized so that concurrent first sends build only one client; later calls return at
     * once while mIsInit is true.
     */
    public static synchronized void init() {
        if (mIsInit) {
            return;
        }
        HttpURLMonitor.HttpURLListener httpListener = null;
        // The APM service may be absent, in which case httpListener stays null and the client is
        // built with no URL listener.
        ApmModuleInterface apmModuleInterface = SDKServiceUtil.getApmService();
        if (apmModuleInterface != null) {
            httpListener = apmModuleInterface.getURLHttpListener();
        }
        mHeaderInterceptor = new HeaderInterceptor();
        mHeaderInterceptor.addHeader("device", "android");
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        clientBuilder.connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.listener = httpListener;
        // StatisInterceptor is added before the header interceptor, so it comes first in the
        // client's interceptor list.
        clientBuilder.addInterceptor(new StatisInterceptor());
        clientBuilder.addInterceptor(mHeaderInterceptor);
        clientBuilder.followRedirects = false;
        mHttpClient = new HttpClient(clientBuilder, null);
        mIsInit = true;
    }

    /**
     * Builds the signing text in ascending key order by relying on TreeMap.toString: for {b=2,
     * a=1} the text "{a=1, b=2}" becomes "a=1&b=2". Returns null for a null or empty map; values
     * appear through their own toString.
     */
    private String map2SortString(Map<String, Object> paramsMap) {
        if (paramsMap == null || paramsMap.isEmpty()) {
            return null;
        }

        Map<String, Object> map = new TreeMap<>(paramsMap);
        String text = map.toString();
        return text.replace(", ", "&")
                .replace("{", "")
                .replace("}", "");
    }

    /**
     * Copies the map into a new HashMap, deleting every whitespace character from String values
     * and passing other values through unchanged; the input map is left as it was.
     */
    private Map<String, Object> removeSpacesOfMapValue(Map<String, Object> paramsMap) {
        Map<String, Object> map = new HashMap<>();

        for (String item : paramsMap.keySet()) {
            Object obj = paramsMap.get(item);
            if (obj instanceof String) {
                String value = (String) obj;
                // \s matches spaces, tabs and line breaks, so "Pixel 7\n" becomes "Pixel7".
                value = value.replaceAll("\\s", "");
                map.put(item, value);
            } else {
                map.put(item, obj);
            }
        }
        return map;
    }

    /**
     * get 方法
     *
     * @param url      请求地址
     * @param callback 结果回调
     * @param params   请求字段
     * @param headers  请求头部
     */
    public void sendGetRequest(String url, Callback callback,
                               Map<String, Object> params,
                               @Nullable Map<String, String> headers
    ) {
        // With a null or empty URL nothing is sent and the callback is never invoked.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Creates the shared client on first use, so callers need not call init themselves.
        init();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url = url;
        requestBuilder.headers(headers);
        requestBuilder.method = "GET";
        // The params map goes to the request builder as-is; no form or JSON body is built for GET.
        requestBuilder.params = params;

        Request request = requestBuilder.build();
        mHttpClient.enqueue(request, callback);
    }

    /**
     * post 方法
     *
     * @param url      请求地址
     * @param callback 结果回调
     * @param params   请求字段
     * @param headers  请求头部
     */
    public void sendPostRequest(String url, Callback callback,
                                Map<String, Object> params,
                                @Nullable Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        init();
        RequestBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.params(params);
        RequestBody formBody = formBodyBuilder.build();

        Request.Builder builderRequest = new Request.Builder();
        builderRequest.url = url;
        builderRequest.headers(headers);
        builderRequest.post(formBody);

        Request request = builderRequest.build();
        mHttpClient.enqueue(request, callback);
    }

    public void sendPostJsonRequest(String url, Callback callback,
                                    Map<String, Object> params,
                                    @Nullable Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        init();
        // Same flow as sendPostRequest, except the params go into a JsonBody instead of a
        // FormBody.
        RequestBody.Builder jsonFormBuilder = new JsonBody.Builder();
        jsonFormBuilder.params(params);
        RequestBody jsonBody = jsonFormBuilder.build();

        Request.Builder builderRequest = new Request.Builder();
        builderRequest.url = url;
        builderRequest.headers(headers);
        builderRequest.post(jsonBody);

        Request request = builderRequest.build();
        mHttpClient.enqueue(request, callback);
    }

    public void sendPostFileRequest(String url, Callback callback,
                                    Map<String, Object> params,
                                    @Nullable Map<String, String> headers
    ) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Unlike the other send methods, this one also returns without sending when there are no
        // params, so an upload always has at least one part.
        if (params == null || params.isEmpty()) {
            return;
        }
        init();

        MultipartBody.Builder multiFormBodyBuilder = new MultipartBody.Builder();
        // Each entry becomes one part named by its key; a File value is sent as
        // application/octet-stream under the file's own name, and any other value, null included,
        // becomes a plain value part.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof File) {
                File file = (File) value;
                RequestBody.Builder fileFormBuilder = new RequestBody.Builder();
                fileFormBuilder.contentType = "application/octet-stream";
                fileFormBuilder.file(file.getName(), file);
                RequestBody fileFormBody = new RequestBody(fileFormBuilder);

                MultipartBody.Part fileFormData = new MultipartBody.Part(key, fileFormBody);
                multiFormBodyBuilder.parts.add(fileFormData);
            } else {
                RequestBody.Builder fileFormBuilder = new RequestBody.Builder();
                fileFormBuilder.value(key, value);
                RequestBody fileFormBody = new RequestBody(fileFormBuilder);

                MultipartBody.Part fileFormData = new MultipartBody.Part(key, fileFormBody);
                multiFormBodyBuilder.parts.add(fileFormData);
            }
        }

        Request.Builder builderRequest = new Request.Builder();
        builderRequest.url = url;
        builderRequest.headers(headers);
        // Only this send method asks the request builder to remove the "device" header, the header
        // name init registers on the shared interceptor.
        builderRequest.removeHeader("device");
        // The multipart body is attached by setting method and body directly rather than through
        // post(), as the form and JSON methods do.
        MultipartBody multiFormBody = new MultipartBody(multiFormBodyBuilder, null);
        builderRequest.method = "POST";
        builderRequest.body = multiFormBody;

        Request request = builderRequest.build();
        mHttpClient.enqueue(request, callback);
    }

    /**
     * Sends bytes unchanged as the body with content type application/x-protobuf; bytes is not
     * checked for null or emptiness.
     */
    public void sendPostProtobufRequest(String url, Callback callback,
                                        byte[] bytes,
                                        @Nullable Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        init();
        RequestBody.Builder builder = new RequestBody.Builder();
        builder.contentType = "application/x-protobuf";
        builder.content = bytes;

        RequestBody body = new RequestBody(builder);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url = url;
        requestBuilder.headers(headers);
        requestBuilder.method = "POST";
        requestBuilder.body = body;

        Request request = requestBuilder.build();
        mHttpClient.enqueue(request, callback);
    }

    /**
     * Writes into the caller's map (or a new one when null), so fixed app, promotion and device
     * fields override caller values under the same keys, then returns a whitespace-stripped copy
     * with a "sign" entry. If an exception is thrown before the copy is made, null is returned; if
     * signing throws, the copy comes back without "sign".
     */
    public Map<String, Object> addParams(Map<String, Object> params) {
        Map<String, Object> newParams = null;
        try {
            if (params == null) {
                params = new HashMap<>();
            }
            //appid
            params.put("appid", HttpConstant.SDK_APPID);
            params.put("game_id", HttpConstant.SDK_GAME_ID);
            params.put("promote_id", HttpConstant.SDK_PROMOTE_ID);
            params.put("promote_info", HttpConstant.SDK_PROMOTE_INFO);
            params.put("promote_ks", HttpConstant.SDK_PROMOTE_KS);
            params.put("promote_gdt", HttpConstant.SDK_PROMOTE_GDT);
            params.put("ad_platform", HttpConstant.SDK_TRIPARTITE);
            params.put("oaid", OAIDConstants.OAID);
            params.put("imei", HttpConstant.IMEI);
            params.put("package_name", HttpConstant.SDK_PACK_NAME);
            params.put("channel_id", HttpConstant.SDK_CHANNEL_ID);
            params.put("is_ad_bag", HttpConstant.SDK_IS_BAG);
            params.put("device_id", DeviceInfoConstant.INSTANCE.getANDROID_ID());
            // The nested device block is only added once the SDK reports itself initialized;
            // before that, the map carries only the flat fields above.
            if (GMSDKUtil.INSTANCE.getInited()) {
                Map<String, Object> deviceInfo = new HashMap<>();
                deviceInfo.put("device", DeviceInfoConstant.getDeviceInfo());
                deviceInfo.put("net_type", DeviceInfoConstant.INSTANCE.getNETWORK_TYPE());
                deviceInfo.put("sdk_ver", SDKConstant.VERSION_NAME);
                deviceInfo.put("app_ver", GMAppVersionUtils.getVersionName(SDKContextHolder.getApplicationContext()));
                String mainAppId = SDKConstant.INSTANCE.getMAIN_APP_ID();
                deviceInfo.put("appid", mainAppId);
                InitParameter initParameter = GMSDKUtil.getInitParameter(mainAppId);
                if (initParameter != null && !TextUtils.isEmpty(initParameter.getChannel())) {
                    deviceInfo.put("channel", initParameter.getChannel());
                }

                // The block is serialized to JSON and then URL-encoded as UTF-8, which leaves no
                // whitespace in it, so the stripping step below does not alter it.
                params.put("_device_info", URLEncoder.encode(new JSONObject(deviceInfo).toString(), "UTF-8"));
            }
            // The signed text covers the stripped values, and "sign" is added afterwards, so it is
            // not part of its own input.
            newParams = removeSpacesOfMapValue(params);
            newParams.put("sign", MD5Util.hmacSha1Encrypt(map2SortString(newParams), HttpConstant.SDK_SHA1Key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newParams;
    }

    /**
     * Fills the caller's map (or a new one) with flat device fields and adds no signature. An
     * existing non-empty String "appid" is kept; a missing, empty or non-String one, such as the
     * Integer 42, is replaced by the main app id, and the channel is looked up for whichever id
     * was chosen.
     */
    public Map<String, Object> addParams2(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("device", DeviceInfoConstant.getDeviceInfo());
        params.put("net_type", DeviceInfoConstant.INSTANCE.getNETWORK_TYPE());
        params.put("sdk_ver", SDKConstant.VERSION_NAME);
        params.put("app_ver", GMAppVersionUtils.getVersionName(SDKContextHolder.getApplicationContext()));
        Object appid = params.get("appid");
        String mainAppId = null;
        if (appid instanceof String) {
            mainAppId = (String) appid;
        }
        if (TextUtils.isEmpty(mainAppId)) {
            mainAppId = SDKConstant.INSTANCE.getMAIN_APP_ID();
            params.put("appid", mainAppId);
        }
        InitParameter initParameter = GMSDKUtil.getInitParameter(mainAppId);
        if (initParameter != null && !TextUtils.isEmpty(initParameter.getChannel())) {
            params.put("channel", initParameter.getChannel());
        }
        return params;
    }

    /**
     * Returns the same map unchanged, null included.
     */
    public Map<String, Object> addParams3(Map<String, Object> params) {
        return params;
    }
}
