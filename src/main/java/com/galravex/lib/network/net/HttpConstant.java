/*
 * Holds SDK-wide settings as public static fields: environment flags, service base and backup
 * addresses, third-party service names, channels and keys, promotion flags, and agreement page
 * addresses. No field is final, so any code can reassign any of them at run time, and readers see
 * whatever was last written. Nothing here synchronises access, and there are no methods, so each
 * field is read and written directly by the code that uses it.
 */
package com.galravex.lib.network.net;

/**
 * 这个类存放 http 相关的常量
 */
@SuppressWarnings("unused")
public class HttpConstant {

    /**
     * This is reassignable like every other field here, despite its constant-style name.
     */
    public static String JAVA_VERSION = "v1";

    /**
     * 构建环境 1 线上环境 0 测试环境
     */
    public static int SWITCH = 0;
    /**
     * 是否调试模式
     */
    public static boolean LAUNCH_MODEL = false;
    /**
     * 当前客户端的版本
     */
    public static String CLIENT_ENV = "";

    /**
     * 接口存放路径
     */
    public static String ENV_FILE_STR = "";

    /**
     * sdk authentication http -->> request:   登录基地址
     * sdk authentication http -->> registered: 注册基地址
     * sdk authentication http -->> user_info:  用户信息基地址
     * sdk authentication http -->> immediate: 上报用户登录时信息
     */
    public static String baseURL;
    /**
     * The base addresses have no initial value and stay null until assigned, unlike the string
     * fields below that start empty, so readers must handle null.
     */
    public static String baseURL_pay;
    public static String baseURL_push;
    public static String appraisalUrl; //风控
    public static String baseURL_union_pay;
    public static String baseURL_prom;
    public static String statisticsUrl;
    public static String statisticsBackUpUrl;
    public static String apmUrl;

    /**
     * 第三方基地址
     */
    public static String baseURL_tripartite;
    /**
     * 监测第三方服务商名称
     */
    public static String SDK_TRIPARTITE = "";
    /**
     * 通道
     */
    public static String SDK_TRIPARTITE_MODEL = "";

    /**
     * The provider names and the two channel names below are ordinary non-final strings, so they
     * can be overwritten like any setting and must be compared with equals.
     */
    public static String TIKTOK_TRIPARTITE = "juliang";
    public static String GAT_TRIPARTITE = "guangdiantong";
    public static String MONITOR_TRIPARTITE = "kuaishou";
    public static String TRACKING_TRIPARTITE = "reyun";
    public static String UMENG_TRIPARTITE = "umeng";

    //增加通道常量
    public static String TIKTOK_MODEL_TRANS = "trans_sdk";
    public static String TIKTOK_MODEL_UNION = "union_sdk";

    /**
     * 备用基地址
     */
    public static String reserveBaseSecurityURL;
    /**
     * The backup addresses, like the voice addresses and Ali_SECURITY, also start as null.
     */
    public static String reserveBaseAppraisalURL;
    public static String reserveBaseURL;
    public static String reserveBasePayURL;
    public static String reserveBaseUnionPayURL;

    /**
     * 语音转文字地址，以及备份地址
     */
    public static String voiceUrl;
    public static String reserveBaseVoiceURL;

    /**
     * ali云安全授权筛选
     */
    public static String Ali_SECURITY;
    //表示为注册
    public static boolean SDK_IS_REGISTER = false;
    //游戏唯一识别码
    public static String SDK_GAME_ID = "";
    /**
     * The identity fields start empty, while the login user ID and SDK_IS_BAG start as the strings
     * "0" and "1".
     */
    public static String SDK_APPID = "";
    public static String SDK_PACK_NAME = "";
    public static String SDK_SHA1Key = "";
    //默认当前登录用户ID是0
    public static String SDK_LOGIN_USER_ID = "0";
    public static String SDK_CHANNEL_ID = "";
    //标示是否加入代理
    public static String SDK_IS_BAG = "1";
    //签名
    public static String SDK_PARAMS_SIGN = "";

    public static String SDK_AGREEMENT_TIME = "";
    /**
     * 添加 SDK_AD_CHANNEL 主渠道标识字段
     */
    public static String SDK_AD_CHANNEL = "";

    //防沉迷和隐私相关
    public static String SDK_CHILDREN_PRIVACY = "";
    public static String SDK_RESIGN_PRIVACY = "";
    public static String SDK_USER_PRIVACY = "";
    public static String SDK_READ_IMEI = "";


    //用户分享
    public static String SDK_SHARE_LIST = "";

    //聚量key
    public static String SDK_JL_CHANNEL = "";
    public static String SDK_JL_KEY = "";

    //热云key
    public static String SDK_RY_CHANNEL = "";
    public static String SDK_RY_KEY = "";

    //友盟key
    public static String SDK_UM_CHANNEL = "";
    public static String SDK_UM_KEY = "";

    //广点通
    public static String SDK_GDT_ID = "";
    public static String SDK_GDT_KEY = "";
    public static String SDK_KS_CHANNEL = "";
    public static String SDK_KS_KEY = "";

    /**
     * These flags are strings, so the starting value is the text "0", not a number.
     */
    public static String SDK_PROMOTE_GDT = "0";//迁移广点通的引导
    public static String SDK_PROMOTE_INFO = "0";//迁移安全与隐私的引导
    public static String SDK_PROMOTE_ID = "0";
    public static String SDK_PROMOTE_KS = "0";
    public static String IMEI = "";
    //快手
    public static String SDK_KS_NAME = "";
    public static String YIDUN_KEY = "";

    //发票H5地址
    public static String INVOICE_H5_URL = "";

    //用户隐私保护
    public static String user_privacy = "";

    //用户实名制信息变更服务协议
    public static String user_resign_privacy = "";

    //第三方信息保护
    public static String third_list_privacy = "";

    //儿童声明协议
    public static String children_privacy = "";

    //版权声明
    public static String protocol = "";

    /**
     * This is also a string flag that starts as "0".
     */
    public static String SDK_DOMAIN ="0";

}
