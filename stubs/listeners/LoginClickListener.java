/*
 * Stand-in for the one-tap login SDK's login tap: with the privacy box checked it taps the
 * carrier's hidden login button, else it asks for the box. Reported as type 3, id 1 when passed on.
 */
package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;

import uihelpers.UiStrings;

public class LoginClickListener implements View.OnClickListener {
    private final CmccLoginActivity activity;
    private final ViewGroup carrierButtonGroup;

    public LoginClickListener(CmccLoginActivity activity, ViewGroup carrierButtonGroup) {
        this.activity = activity;
        this.carrierButtonGroup = carrierButtonGroup;
    }

    @Override
    public void onClick(View v) {
        boolean agreed = activity.privacyCheckBox != null && activity.privacyCheckBox.isChecked();
        if (agreed) {
            carrierButtonGroup.getChildAt(0).performClick();
        } else {
            Toast.makeText(activity.getApplicationContext(), UiStrings.PRIVACY_UNCHECKED, Toast.LENGTH_SHORT).show();
        }
        CmccLoginActivity.dispatchClick(activity, 3, agreed ? 1 : 0);
    }
}
