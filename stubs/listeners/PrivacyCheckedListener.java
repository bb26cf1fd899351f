/*
 * Stand-in for the one-tap login SDK's privacy box listener: shows the config's checked or
 * unchecked image; reported as type 2, id 1 when checked.
 */
package listeners;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;

public class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final CmccLoginActivity activity;

    public PrivacyCheckedListener(CmccLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        UnifyUiConfig config = activity.uiConfig;
        Drawable image = checked ? config.getCheckedImageDrawable() : config.getUnCheckedImageNameDrawable();
        String name = checked ? config.getCheckedImageName() : config.getUnCheckedImageName();
        if (image != null) {
            box.setBackground(image);
        } else if (!TextUtils.isEmpty(name)) {
            box.setBackgroundResource(activity.resourceHelper.getResId(name));
        }
        CmccLoginActivity.dispatchClick(activity, 2, checked ? 1 : 0);
    }
}
