/*
 * Describes the accessing app by name, an optional box id and whether duration is reported; the
 * defaults are DEFAULT, empty and true.
 */
package com.galravex.lib.bean

class AccessAppInfo {
    var name: Name = Name.DEFAULT
    var boxId = ""
    var isReportDuration = true

    constructor()

    constructor(name: Name, isReportDuration: Boolean) {
        this.name = name
        this.isReportDuration = isReportDuration
    }

    constructor(name: Name, boxId: String, isReportDuration: Boolean) : this(
        name,
        isReportDuration
    ) {
        this.boxId = boxId
    }

    enum class Name(val value: String) {
        BOX_996("996Box"), DEFAULT("default")
    }

    /**
     * Compares the enum constant itself; the string value "996Box" plays no part.
     */
    fun is996Box(): Boolean {
        return name == Name.BOX_996
    }
}
