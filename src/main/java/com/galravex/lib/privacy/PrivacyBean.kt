/*
 * Gson model for the privacy-protocol response data; each field is filled from the JSON key named
 * in its @SerializedName and stays null when that key is absent.
 */
package com.galravex.lib.privacy

import com.google.gson.annotations.SerializedName

class PrivacyBean {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("protocol")
    var protocol: String? = null

    @SerializedName("share_list")
    var share_list: String? = null

    @SerializedName("register_agree")
    var register_agree: String? = null

    @SerializedName("children_privacy")
    var children_privacy: String? = null

    @SerializedName("privacy_agree")
    var privacy_agree: String? = null
}
