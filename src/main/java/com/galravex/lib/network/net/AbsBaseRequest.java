/*
 * Base for HTTP calls whose subclasses supply a base address and a path, which url() joins for
 * sending. Each send method builds parameters through HttpRequestHelper's addParams, addParams2 or
 * addParams3, attaches headers, and hands the helper a Callback made by newURLHttpCallBack. The
 * JSON and Two variants sign with SignUtils.xSign, and the log upload variants pack protobuf
 * LogGroups signed with SignUtil.sign; both sign over the path alone, not the full address.
 * setCallBack must run before a send, because the Callback is created, or left null, at send time
 * and reads mCallBack again when the response arrives.
 */
package com.galravex.lib.network.net;

import android.text.TextUtils;
import android.util.Log;

import com.galravex.lib.authentication.SDKServiceUtil;
import com.galravex.lib.bean.Logstores;
import com.galravex.lib.network.SignUtils;
import com.galravex.lib.network.net.bean.ResponseBean;
import com.galravex.lib.network.utils.JsonUtils;
import com.galravex.lib.network.utils.SignUtil;
import com.galravex.lib.util.MapUtils;

import f5.Callback;
import f5.Response;
import f5.ResultCode;

import h5.JsonHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsBaseRequest {

    /**
     * Every Callback this request creates shares this field and reads it again at response time,
     * so replacing or clearing it affects calls already in flight.
     */
    private CallBack mCallBack;
    private final HttpRequestHelper mHttpRequestHelper = new HttpRequestHelper();
    /**
     * Reported when a transport failure comes with response code 0; the data-error code below is
     * used when the body cannot be turned into a result.
     */
    private static final int DEFEAT_CODE_REQUEST_ERROR = -1;
    private static final int DEFEAT_CODE_DATA_ERROR = -2;

    /**
     * 设置请求的 baseURL
     */
    public abstract String setBaseUrl();

    /**
     * 设置请求的 url
     */
    public abstract String setUrl();

    /**
     * 添加请求头信息
     * x996sdk-xxx
     */
    public Map<String, String> addRequestHeaders() {
        // By default no extra headers are sent; only the unsigned send methods and
        // sendFilePostRequest use this.
        return null;
    }

    /**
     * 获取 URL
     */
    private String url() {
        String baseUrl = setBaseUrl();
        String apiUrl = setUrl();
        // The two parts are joined as they are, with no separator added: base "h" and path "/p"
        // give "h/p".
        return baseUrl + apiUrl;
    }

    /**
     * 发送 Post 请求
     */
    public void sendPostRequest() {
        mHttpRequestHelper.sendPostRequest(url(), newURLHttpCallBack(), mHttpRequestHelper.addParams(null), addRequestHeaders());
    }

    /**
     * 发送 Post 请求
     *
     * @param data 请求参数
     */
    public void sendPostRequest(Map<String, Object> data) {
        mHttpRequestHelper.sendPostRequest(url(), newURLHttpCallBack(), mHttpRequestHelper.addParams(data), addRequestHeaders());
    }

    public void sendPostJsonRequest(Map<String, Object> params) {
        // 拿到路由
        String url = setUrl();
        // An empty path ends the call silently, and no callback is made.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 获取请求的 param 参数
        Map<String, Object> data = mHttpRequestHelper.addParams2(params);
        // 将参数转化为 Json
        String paramString = JsonHelper.toJson(data);
        // 新建 Request 用以存放请求头
        Map<String, String> headers = new HashMap<>();
        // 进入 xSign 方法
        headers = SignUtils.xSign((String) data.get("appid"), "POST", url, paramString, headers);
        // The appid entry of the built parameters selects the signing key and must be a String for
        // the cast above. The signature covers the setUrl path and the JSON string, while the
        // request goes to url() and carries the map itself.
        mHttpRequestHelper.sendPostJsonRequest(url(), newURLHttpCallBack(), data, headers);
    }

    /**
     * 签名前去掉 Json 中转义的斜杠 \/
     * @param params 请求参数
     */
    public void sendPostJsonRequestWithDelEscape(Map<String, Object> params) {
        // 拿到路由
        String url = setUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 获取请求的 param 参数
        Map<String, Object> data = mHttpRequestHelper.addParams2(params);
        // 将参数转化为 Json
        String paramString = JsonHelper.toJson(data);
        // Only the signed copy is unescaped; data goes out unchanged, so a value serialised as
        // a\/b is signed as a/b.
        if (paramString.contains("\\/")) {
            paramString = paramString.replace("\\/", "/");
        }
        // 新建 Request 用以存放请求头
        Map<String, String> headers = new HashMap<>();
        // 进入 xSign 方法
        headers = SignUtils.xSign((String) data.get("appid"), "POST", url, paramString, headers);
        mHttpRequestHelper.sendPostJsonRequest(url(), newURLHttpCallBack(), data, headers);
    }

    /**
     * 发送 Get 请求
     *
     * @param data 请求参数
     */
    public void sendGetRequest(Map<String, Object> data) {
        mHttpRequestHelper.sendGetRequest(url(), newURLHttpCallBack(), mHttpRequestHelper.addParams(data), addRequestHeaders());
    }

    /**
     * 发送 Get 请求
     *
     */
    public void sendGetRequest() {
        mHttpRequestHelper.sendGetRequest(url(), newURLHttpCallBack(), mHttpRequestHelper.addParams(null), addRequestHeaders());
    }

    /**
     * 发送 Post 请求
     * @param data 请求参数
     */
    public void sendPostJsonThreeRequest(Map<String, Object> data) {
        // The Three variants use addParams3 and send without a signature; their only headers come
        // from addRequestHeaders.
        mHttpRequestHelper.sendPostJsonRequest(url(), newURLHttpCallBack(), mHttpRequestHelper.addParams3(data), addRequestHeaders());
    }

    /**
     * 发送 Get 请求
     *
     * @param data 请求参数
     */
    public void sendGetThreeRequest(Map<String, Object> data) {
        mHttpRequestHelper.sendGetRequest(url(), newURLHttpCallBack(), mHttpRequestHelper.addParams3(data), addRequestHeaders());
    }

    /**
     * 发送 Get 请求
     */
    public void sendGetThreeRequest() {
        mHttpRequestHelper.sendGetRequest(url(), newURLHttpCallBack(), mHttpRequestHelper.addParams3(null), addRequestHeaders());
    }

    /**
     * 发送 Get 请求
     *
     * @param data 请求参数
     */
    public void sendGetTwoRequest(Map<String, Object> data) {
        // 拿到路由
        String url = setUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 获取请求的 param 参数
        Map<String, Object> paramObject = mHttpRequestHelper.addParams2(data);
        // 将参数转化为 Json
        String paramString = JsonHelper.toJson(paramObject);
        // 新建 Request 用以存放请求头
        Map<String, String> headers = new HashMap<>();
        // 进入 xSign 方法
        headers = SignUtils.xSign((String) paramObject.get("appid"), "GET", url, paramString, headers);
        // Even for GET, the parameters are signed as a JSON body string with the method word GET.
        mHttpRequestHelper.sendGetRequest(url(), newURLHttpCallBack(), paramObject, headers);
    }

    /**
     * 发送 Get 请求
     */
    public void sendGetTwoRequest() {
        // 拿到路由
        String url = setUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 获取请求的 param 参数
        Map<String, Object> data = mHttpRequestHelper.addParams2(null);
        // 将参数转化为 Json
        String paramString = JsonHelper.toJson(data);
        // 新建 Request 用以存放请求头
        Map<String, String> headers = new HashMap<>();
        // 进入 xSign 方法
        headers = SignUtils.xSign((String) data.get("appid"), "GET", url, paramString, headers);
        mHttpRequestHelper.sendGetRequest(url(), newURLHttpCallBack(), data, headers);
    }

    /**
     * 发送文件
     */
    public void sendFilePostRequest(Map<String, Object> data) {
        // The file upload passes data straight through, without any addParams step.
        mHttpRequestHelper.sendPostFileRequest(url(), newURLHttpCallBack(), data, addRequestHeaders());
    }

    private Callback newURLHttpCallBack() {
        // With no callback set, no Callback is built and null is handed to the helper.
        if (mCallBack == null) {
            return null;
        }
        return new Callback() {
            @Override
            public void onResponse(Response response) {
                // mCallBack is checked again because it may have been cleared between sending and
                // the response.
                if (mCallBack == null) {
                    return;
                }
                String result = response.body;
                int responseCode = response.code;
                // An empty body yields a ResponseBean that holds only the status code, and it goes
                // to onRequestSuccess whatever that code is.
                if (TextUtils.isEmpty(result)) {
                    // 响应体为空，仅回传状态码
                    ResponseBean<String> responseBean = new ResponseBean<>();
                    responseBean.setCode(responseCode);
                    mCallBack.onRequestSuccess(responseBean);
                } else {
                    // 尝试解析 bean
                    try {
                        // Parsing is given the callback object itself, so what comes back depends
                        // on the CallBack that was set.
                        Object result2 = null;
                        try {
                            // A parse failure goes on to the data-error path below.
                            result2 = JsonHelper.Parser.fromJson(result, mCallBack);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw e;
                        }

                        if (result2 instanceof ResponseBean) {
                            ResponseBean responseBean = (ResponseBean) result2;
                            int code = responseBean.getCode();
                            // Only a parsed ResponseBean with a code accepted by ResultCode.isSuccess
                            // counts as success; other codes run errorHandle before onRequestDefeat.
                            if (ResultCode.isSuccess(code)) {
                                mCallBack.onRequestSuccess(responseBean);
                            } else {
                                //添加异常code处理
                                errorHandle(code, responseBean.getMsg());
                                // errorHandle runs first, so any logout it triggers happens before
                                // the caller hears of the failure.
                                mCallBack.onRequestDefeat(responseBean);
                            }
                        } else {
                            // A parsed result of any other type counts as success without a code
                            // check.
                            mCallBack.onRequestSuccess(result2);
                        }
                    } catch (Exception e) {
                        // This also catches exceptions thrown from onRequestSuccess or
                        // onRequestDefeat above, which then reach onRequestDefeat as the -2 data
                        // error.
                        e.printStackTrace();
                        callRequestDefeat(DEFEAT_CODE_DATA_ERROR);
                    }
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMessage, Throwable throwable) {
                // A nonzero status is passed through as the code, so a failure with 404 reaches
                // onRequestDefeat as 404; 0 becomes -1.
                callRequestDefeat(responseCode == 0 ? DEFEAT_CODE_REQUEST_ERROR : responseCode);
            }
        };
    }

    /**
     * 后台动态调用返回错误码
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    public void errorHandle(int code, String msg) {

        // 50005 is not in the list, so it reaches onRequestDefeat without a logout; exceptions
        // from the logout are printed and dropped. Being public, this method can be overridden by
        // subclasses.
        switch (code) {
            case 50001:
            case 50002:
            case 50003:
            case 50004:
            case 50006:
            case 50007:
                try {
                    SDKServiceUtil.getLoginService().logout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public Logstores.Log.Builder protocolBuffer(Map<String, Object> item) {
        // Construct a Content Object to store data for upload
        Logstores.Log.Builder log = Logstores.Log.newBuilder();
        // The time is in whole seconds.
        log.setTime(System.currentTimeMillis() / 1000);

        // One LogContent builder is reused for all entries; addContents stores a built snapshot of
        // it, so each entry keeps its own key and value.
        Logstores.LogContent.Builder content = Logstores.LogContent.newBuilder();

        for (Map.Entry<String, Object> entry : item.entrySet()) {
            content.setKey(entry.getKey());
            // Nested maps are stored as JSON text and anything else through toString, so a null
            // value throws NullPointerException.
            if (entry.getValue() instanceof Map) {
                content.setValue(JsonHelper.toJson(entry.getValue()));
            } else {
                content.setValue(entry.getValue().toString());
            }
            log.addContents(content);
        }

        return log;
    }

    public Logstores.LogGroup.Builder spliceData(Map<String,Object> data, boolean commonParam) {
        // Every change below, including the removals and the final clear, goes to newData, the map
        // returned by MapUtils.deepCloneMap.
        Map<String, Object> newData = MapUtils.deepCloneMap(data);
        Log.i("SDKConfigure", "Data: " + newData.toString());

        // Assemble data
        Logstores.LogGroup.Builder logGroup = Logstores.LogGroup.newBuilder();
        if (commonParam){
            // With commonParam set, newData is replaced by what addParams2 returns for it.
            newData = mHttpRequestHelper.addParams2(newData);
        }
        Object properities1 = newData.get("properities");
        if (properities1 != null) {
            if (properities1 instanceof Map) {
                Map<String, Object> properities = (Map<String, Object>) properities1;
                if (properities != null) {
                    // Both custom keys give two logs. With appid G and properities
                    // {customize_app_id: A, customize_app_key: K, x: 1}, the first log has appid G
                    // and the second appid A, and both hold properities {x: 1} because the keys
                    // are removed first. Only one of the keys gives a single log with properities
                    // left as it was.
                    if (properities.containsKey("customize_app_id") && properities.containsKey("customize_app_key")) {
                        // The custom id must be a String, or this cast throws.
                        String trackAppId = (String) properities.get("customize_app_id");
                        properities.remove("customize_app_id");
                        properities.remove("customize_app_key");
                        // The first data
                        logGroup.addLogs(protocolBuffer(newData));

                        newData.put("appid", trackAppId);
                        // The second data
                        logGroup.addLogs(protocolBuffer(newData));
                    } else {
                        logGroup.addLogs(protocolBuffer(newData));
                    }
                }
            } else {
                logGroup.addLogs(protocolBuffer(newData));
            }
        } else {
            logGroup.addLogs(protocolBuffer(newData));
        }
        // Clear data
        newData.clear();
        // Clearing newData just above leaves the returned logs intact, since each log was built
        // into logGroup when it was added.
        return logGroup;
    }

    public void sendAliYunPostRequest(Map<String, Object> data) {
        // This form always merges the common parameters.
        sendAliYunPostRequest(data, true);
    }

    /**
     * 发送日志数据上传
     *
     * @param data 日志数据
     */
    public void sendAliYunPostRequest(Map<String, Object> data, boolean commonParam) {
        // 像服务器请求接口
        String push_url = setUrl();
        if (TextUtils.isEmpty(push_url)){
            return;
        }

        // Create the request headers
        Map<String, String> paramItems = new HashMap<String, String>();
        // Assembly runs before the try, so an exception from spliceData propagates to the caller.
        // Signing and sending failures are only printed, and no callback is made.
        Logstores.LogGroup.Builder logGroup = spliceData(data, commonParam);
        try {
            // The signature covers the setUrl path and the serialised LogGroup bytes, while the
            // request goes to url().
            paramItems = SignUtil.sign("POST", push_url, paramItems, logGroup.build().toByteArray());
            mHttpRequestHelper.sendPostProtobufRequest(url(), newURLHttpCallBack(), logGroup.build().toByteArray(), paramItems);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Each string is parsed into a map and becomes one log; unlike protocolBuffer, map values go
     * through toString here rather than JSON.
     */
    public void sendAliYunPostRequest(List<String> param) {
        // 像服务器请求接口
        String push_url = setUrl();
        Logstores.LogGroup.Builder logGroup;
        // A NullPointerException anywhere in assembly, such as a null parsed map or a null value,
        // ends the call with nothing sent and the list left as it was.
        try {
            if (TextUtils.isEmpty(push_url)){
                return;
            }
            Log.i("SDKConfigure", "Data: " + param.toString());

            // Assemble data
            logGroup = Logstores.LogGroup.newBuilder();
            for (int i = 0; i < param.size(); i++) {
                Map<String, Object> map = JsonUtils.getMap(param.get(i));
                // Construct a Content Object to store data for upload
                Logstores.Log.Builder log = Logstores.Log.newBuilder();
                log.setTime(System.currentTimeMillis() / 1000);
                Logstores.LogContent.Builder content = Logstores.LogContent.newBuilder();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    content.setKey(entry.getKey());
                    content.setValue(entry.getValue().toString());
                    log.addContents(content);
                }
                logGroup.addLogs(log);
            }
            // The caller's list is emptied only after every entry has been assembled.
            param.clear();
        } catch (NullPointerException e) {
            // Data that cannot be assembled is not uploaded
            return;
        }

        try {
            // Create the request headers
            Map<String, String> paramItems = new HashMap<String, String>();

            // Request body
            byte[] body = logGroup.build().toByteArray();

            paramItems = SignUtil.sign("POST", push_url, paramItems, body);

            mHttpRequestHelper.sendPostProtobufRequest(url(), newURLHttpCallBack(), logGroup.build().toByteArray(), paramItems);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds the failure bean: code -2 gets the data-error message and every other code gets the
     * request-failed message.
     */
    private void callRequestDefeat(int code) {
        if (mCallBack == null) {
            return;
        }
        ResponseBean<Object> responseBean = new ResponseBean<>();
        responseBean.setCode(code);
        responseBean.setMsg(code == DEFEAT_CODE_DATA_ERROR ? "数据异常" : "请求失败");
        mCallBack.onRequestDefeat(responseBean);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Callers subclass this and override the hooks they need; both hooks do nothing by default.
     * The same instance is passed to JsonHelper.Parser.fromJson when a response body is parsed.
     */
    public static class CallBack<T> extends h5.TypeCallback<T> {

        public void onRequestSuccess(T data) {

        }

        public void onRequestDefeat(ResponseBean errorBean) {

        }
    }

}
