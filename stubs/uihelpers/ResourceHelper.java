/*
 * Stand-in for the one-tap login SDK's resource lookup: the app's resources by name, 0 for none.
 */
package uihelpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public final class ResourceHelper {
    private static ResourceHelper instance;
    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public static synchronized ResourceHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ResourceHelper(app);
        }
        return instance;
    }

    public int getResId(String name) {
        return getId(name, "drawable");
    }

    public int getAnimResId(String name) {
        return getId(name, "anim");
    }

    public Drawable getDrawable(String name) {
        int id = getResId(name);
        return id == 0 ? null : context.getDrawable(id);
    }

    private int getId(String name, String type) {
        return TextUtils.isEmpty(name) ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
