/*
 * Produces an identifier string for the device in up to three steps. It first tries the hardware
 * address of the network interface named wlan0. If that fails, it uses the first non-loopback,
 * non-link-local IP address. Otherwise it returns a fixed fallback string.
 */
package com.galravex.lib.util.deviceutils

import android.text.TextUtils

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Enumeration

object MacUtil {
    fun getMac(): String {
        var mac: String? = getMacAddress()
        // TextUtils.isEmpty treats null and "" alike. A wlan0 with no hardware address (which
        // gives "") therefore also falls through to the IP lookup.
        if (!TextUtils.isEmpty(mac)) {
            return mac.toString()
        }
        // 取不到MAC时退回IP地址
        mac = getIpAddress()
        return if (!TextUtils.isEmpty(mac)) {
            mac.toString()
        } else "02:00:00:00:00:00"
    }

    /**
     * Only the first interface named wlan0 is considered. The method returns "" when that
     * interface has no hardware address, and null when there is no wlan0 or an exception is
     * thrown.
     */
    fun getMacAddress(): String? {
        try {
            val all: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (!nif.getName().equals("wlan0")) {
                    continue
                }
                val macBytes: ByteArray =
                    nif.getHardwareAddress() ?: return ""
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // For a Byte, %02X prints the unsigned value. Example: bytes 0x0A and -1 give
                    // "0A:FF:", and the trailing colon is removed below to give "0A:FF".
                    res1.append(String.format("%02X:", b))
                }
                if (res1.length > 0) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Interfaces and their addresses are checked in enumeration order, and the first address that
     * passes the filter is returned. That address may be IPv4 or IPv6. Only SocketException is
     * caught.
     */
    fun getIpAddress(): String? {
        val enNetI: Enumeration<*>
        try {
            enNetI = NetworkInterface
                .getNetworkInterfaces()
            while (enNetI
                    .hasMoreElements()
            ) {
                val netI: NetworkInterface =
                    enNetI.nextElement() as NetworkInterface
                val enumIpAddr: Enumeration<*> = netI
                    .getInetAddresses()
                while (enumIpAddr
                        .hasMoreElements()
                ) {
                    val inetAddress: InetAddress =
                        enumIpAddr.nextElement() as InetAddress
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress) {
                        return inetAddress
                            .getHostAddress().toString()
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }
}
