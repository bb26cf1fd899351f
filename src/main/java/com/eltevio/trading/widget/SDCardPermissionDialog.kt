/*
 * A PermissionX rationale dialog, shown centered at full width and wrap-content height with a
 * custom animation. The library gets the permission list and buttons from the caller.
 */
package com.eltevio.trading.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.eltevio.trading.R
import com.permissionx.guolindev.dialog.RationaleDialog

class SDCardPermissionDialog(context: Context, private val positiveButton: View?,
                                    private val negativeButton: View?,
                                    private val permissionList: List<String>) :
    RationaleDialog(context, R.style.CustomDialog) {

    init {
        window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.basicDialogAnim)
        }
    }

    override fun getPermissionsToRequest() = permissionList
    /**
     * The positive button must be supplied: !! throws NullPointerException when the library asks
     * for it, while the negative one may stay null.
     */
    override fun getPositiveButton() = positiveButton!!
    override fun getNegativeButton() = negativeButton


}
