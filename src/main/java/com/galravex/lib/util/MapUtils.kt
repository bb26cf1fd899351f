package com.galravex.lib.util

object MapUtils {

    /**
     * A copy of the map in which nested maps are copied too, so changing the copy at any depth
     * leaves the original as it was.
     */
    @JvmStatic
    fun deepCloneMap(map: Map<String, Any?>): MutableMap<String, Any?> {
        val copy = LinkedHashMap<String, Any?>()
        for ((key, value) in map) {
            copy[key] = deepCopy(value)
        }
        return copy
    }

    private fun deepCopy(value: Any?): Any? {
        if (value !is Map<*, *>) {
            return value
        }
        val copy = LinkedHashMap<Any?, Any?>()
        for ((key, item) in value) {
            copy[key] = deepCopy(item)
        }
        return copy
    }
}
