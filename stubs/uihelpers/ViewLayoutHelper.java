/*
 * Stand-in for the one-tap login SDK's layout helper. Offsets and margins are dp; the offsets and
 * centring place a view in its RelativeLayout parent.
 */
package uihelpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public final class ViewLayoutHelper {
    private static final int DEFAULT_MARGIN_LEFT_DP = 30;

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The window as a dialog of the given size (0: full width or height), centred or at the bottom. */
    public static void showDialog(Activity activity, int width, int height, int x, int y, boolean bottom) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dpToPx(activity, width);
        params.height = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dpToPx(activity, height);
        params.x = dpToPx(activity, x);
        params.y = dpToPx(activity, y);
        params.gravity = bottom ? Gravity.BOTTOM : Gravity.CENTER;
        params.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    public static void setLandscape(Activity activity, boolean landscape) {
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** 0 keeps the theme's colour. */
    public static void setStatusBarColor(Activity activity, int color) {
        if (color == 0) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Dark status bar icons and text, for a light status bar. */
    public static void setStatusBarDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    /** The view and all views below it, parents before children. */
    public static List<View> findAllViews(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(findAllViews(group.getChildAt(i)));
            }
        }
        return views;
    }

    public static void setTopOffset(View view, int dp) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(params);
    }

    public static void setBottomOffset(View view, int dp) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(params);
    }

    public static void setXOffset(View view, int dp) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.leftMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(params);
    }

    public static void centerX(View view) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(params);
    }

    public static void setDefaultMarginLeft(View view) {
        setXOffset(view, DEFAULT_MARGIN_LEFT_DP);
    }

    public static void setMarginRight(View view, int dp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(params);
    }

    public static void setTextMarginLeft(View view, int dp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(params);
    }
}
