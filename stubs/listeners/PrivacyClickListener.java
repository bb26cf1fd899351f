/*
 * Stand-in for the one-tap login SDK's privacy text tap: reported as type 4.
 */
package listeners;

import android.view.View;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;

public class PrivacyClickListener implements View.OnClickListener {
    private final CmccLoginActivity activity;

    public PrivacyClickListener(CmccLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CmccLoginActivity.dispatchClick(activity, 4, 0);
    }
}
