package com.galravex.lib.privacy

import com.google.gson.annotations.SerializedName as sh_2

class PrivacyBean {
    @sh_2("code")
    var code: String? = null

    @sh_2("protocol")
    var protocol: String? = null

    @sh_2("share_list")
    var share_list: String? = null

    @sh_2("register_agree")
    var register_agree: String? = null

    @sh_2("children_privacy")
    var children_privacy: String? = null

    @sh_2("privacy_agree")
    var privacy_agree: String? = null
}
