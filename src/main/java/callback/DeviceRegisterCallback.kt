/*
 * Writes the result of a device registration request to the SDK debug log. Neither outcome changes
 * any state.
 */
package callback

import com.galravex.lib.network.net.AbsBaseRequest
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.lib.util.log.GMLogUtils

/**
 * 推送设备注册结果: logged only.
 */
class DeviceRegisterCallback : AbsBaseRequest.CallBack<ResponseBean<Any>?>() {

    override fun onRequestSuccess(bean: ResponseBean<Any>?) {
        GMLogUtils.sdkLog("DeviceRegister onRequestSuccess: ${bean?.code}")
    }

    /**
     * A failed answer logs both code and message. Either may print as null when the bean is null.
     */
    override fun onRequestDefeat(bean: ResponseBean<*>?) {
        GMLogUtils.sdkLog("DeviceRegister onRequestDefeat: ${bean?.code} ${bean?.msg}")
    }
}
