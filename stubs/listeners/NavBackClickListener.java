/*
 * Stand-in for the one-tap login SDK's back icon tap: reported as type 1, then the screen closes.
 */
package listeners;

import android.view.View;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;

public class NavBackClickListener implements View.OnClickListener {
    private final CmccLoginActivity activity;

    public NavBackClickListener(CmccLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CmccLoginActivity.dispatchClick(activity, 1, 0);
        activity.finish();
    }
}
