/*
 * Yields one device id reused across calls, kept in two stores through GMSDCardUtils.
 */
package com.galravex.lib.util.deviceutils

import android.content.Context
import java.util.UUID

object SystemInfoUtils {
    /**
     * 设备唯一标识：先读应用目录下的设备id文件，再读公共文档目录下的(卸载重装后仍在)；
     * 都没有时生成一次，并保存到两处
     */
    fun getDeviceId(context: Context): String {
        var id = GMSDCardUtils.getDeviceIdFromLocal(context)
        if (id.isNotBlank()) {
            return id
        }
        // When only the shared copy exists, it is copied back to the app store. A newly generated
        // UUID is written to the shared store first, then to the app store.
        id = GMSDCardUtils.getDeviceIdFromLocal()
        if (id.isBlank()) {
            id = UUID.randomUUID().toString()
            GMSDCardUtils.saveDeviceIdToLocal(id)
        }
        GMSDCardUtils.saveDeviceIdToLocal(id, context)
        return id
    }
}
