package com.galravex.lib.util

object MapUtils {

    /**
     * A copy of the map in which nested maps are copied too, so changing the copy at any depth
     * leaves the original as it was.
     */
    @JvmStatic
    fun deepCloneMap(map: Map<String, Any?>): MutableMap<String, Any?> =
        map.mapValuesTo(LinkedHashMap()) { deepCopy(it.value) }

    /**
     * Only maps are copied. Lists and other values inside are shared with the original, and nested
     * key order is kept.
     */
    private fun deepCopy(value: Any?): Any? =
        if (value is Map<*, *>) value.entries.associateTo(LinkedHashMap()) { it.key to deepCopy(it.value) } else value
}
