package request

import com.galravex.lib.network.net.AbsBaseRequest
import com.galravex.lib.network.net.HttpConstant

/**
 * 推送设备注册的request: the push token or registration id, on the push host.
 */
class DeviceRegisterRequest : AbsBaseRequest() {
    /**
     * This request goes to the push host, not the main base URL.
     */
    override fun setBaseUrl(): String {
        return HttpConstant.baseURL_push
    }

    override fun setUrl(): String {
        return "/api/push/device/register"
    }
}
