/*
 * Restyles the carrier SDK's authorization page, which this activity extends, using a
 * UnifyUiConfig held by the LoginUiHelper singleton. onCreate copies the config, token listener
 * and bizKey from that singleton, then initViews applies them to views looked up by ResourceIds.
 * initViews also scans the carrier's own view tree, hides its masked number text, checkbox and
 * login button, and hands their roles to this page's views. The lifecycle overrides forward to the
 * config's callbacks and start, pause or stop an optional background video. A UiCallbackHelper
 * registered on LoginUiHelper lets other code finish the page, remove custom views or set the
 * privacy checkbox through weak references.
 */
package com.netease.nis.quicklogin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listeners.LoginClickListener;
import listeners.NavBackClickListener;
import listeners.PrivacyCheckedListener;
import listeners.PrivacyClickListener;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.ResourceIds;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.LoginErrorReporter;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.netease.nis.quicklogin.utils.UiStyleHelper;
import com.netease.nis.quicklogin.view.FastClickButton;
import com.netease.nis.quicklogin.view.GifView;
import com.netease.nis.quicklogin.view.PlayerView;

import uihelpers.ResourceHelper;
import uihelpers.UiStrings;
import uihelpers.ViewLayoutHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Works only if LoginUiHelper's uiConfig, loginListener and bizKey are filled in before the
 * activity starts, because onCreate reads them once and does not read them again.
 */
public class CmccLoginActivity extends GenLoginAuthActivity {

    public RelativeLayout rootLayout;
    public RelativeLayout navLayout;
    public RelativeLayout bodyLayout;
    public EditText numberView;
    public TextView sloganView;
    public TextView privacyView;
    public FastClickButton loginButton;
    /**
     * Set in one of two ways: to the config's own loading view, which is added to rootLayout and
     * hidden, or to the layout's yd_rl_loading view. It stays null when rootLayout is missing.
     */
    public ViewGroup loadingView;
    public CheckBox privacyCheckBox;
    /**
     * Static, so every instance shares it. onCreate overwrites it from LoginUiHelper and finish()
     * clears it, so after finish no further errors reach the listener through this field.
     */
    public static QuickLoginTokenListener loginListener;
    public UnifyUiConfig uiConfig;
    public ResourceHelper resourceHelper;
    public String bizKey;
    /**
     * Non-null only when a video URL and a cover image are both configured and no GIF is set.
     * onStart, onResume, onPause and onStop use it to drive playback, and onDestroy releases it.
     */
    public PlayerView playerView;
    /**
     * Weak reference to a CheckBox found in the carrier page while initViews scans it. If the scan
     * finds several such checkboxes, this holds the last one.
     */
    public WeakReference<CheckBox> otherCheckBoxRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews searches the window content for the carrier's views, so it has to run after
        // the superclass has built the page.
        super.onCreate(savedInstanceState);

        // These values are read from the singleton only here. A null uiConfig makes initViews
        // close the page without styling it.
        uiConfig = LoginUiHelper.getInstance().uiConfig;
        loginListener = LoginUiHelper.getInstance().loginListener;
        bizKey = LoginUiHelper.getInstance().bizKey;
        // An exception from the app's onCreate callback or from view setup is printed and
        // swallowed. The page then stays open with only the styling applied before the failure.
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onCreate(this);
            }
            resourceHelper = ResourceHelper.getInstance(getApplicationContext());
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps run in a fixed order. The layouts are found first, then the backgrounds are applied,
     * then the carrier views are scanned so the masked number is copied before its styling and
     * listener run, and the custom views are added last so they sit above everything else.
     */
    public final void initViews() {
        rootLayout = findViewById(ResourceIds.yd_rl_root);
        navLayout = findViewById(ResourceIds.yd_rl_navigation);
        bodyLayout = findViewById(ResourceIds.yd_rl_body);
        // The three layout lookups above run even when there is no config, but the page closes
        // before any of those views is changed.
        if (uiConfig == null) {
            finish();
            return;
        }
        boolean controllerCreateStatus;
        // A missing root means the custom layout is not on screen. The listener gets the failure
        // through onGetMobileNumberError with bizKey, error code -3 is reported, the reporter is
        // cleared, and the page closes.
        if (rootLayout == null) {
            controllerCreateStatus = false;
            if (loginListener != null) {
                loginListener.onGetMobileNumberError(bizKey, "移动接口添加易盾布局文件失败");
            }
            LoginErrorReporter.getInstance().report(-3, "移动添加易盾布局文件失败");
            LoginErrorReporter.getInstance().clear();
            finish();
        } else {
            controllerCreateStatus = true;
            if (uiConfig.getLoadingView() != null) {
                loadingView = uiConfig.getLoadingView();
                loadingView.bringToFront();
                try {
                    // addView throws if the app's loading view already has a parent. The catch
                    // keeps setup going, and the view is hidden either way so the app can show it
                    // later.
                    rootLayout.addView(loadingView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadingView.setVisibility(View.GONE);
            } else {
                loadingView = findViewById(ResourceIds.yd_rl_loading);
            }
        }
        // Stops here after the layout failure. finish() does not end this method by itself.
        if (!controllerCreateStatus) {
            return;
        }

        numberView = findViewById(ResourceIds.yd_et_number);
        sloganView = findViewById(ResourceIds.yd_tv_brand);
        privacyView = findViewById(ResourceIds.yd_tv_privacy);
        loginButton = findViewById(ResourceIds.yd_btn_oauth);
        privacyCheckBox = findViewById(ResourceIds.yd_cb_privacy);

        // Replaces any earlier callback on the singleton with one bound to this instance. It holds
        // only weak references, so it does not keep a finished page in memory.
        LoginUiHelper.getInstance().uiCallback = new UiCallbackHelper(this, privacyCheckBox, rootLayout, navLayout, bodyLayout);

        // Dialog mode sets the window size, position and bottom anchoring. Otherwise only the
        // orientation is set.
        if (uiConfig.isDialogMode()) {
            ViewLayoutHelper.showDialog(this, uiConfig.getDialogWidth(), uiConfig.getDialogHeight(),
                    uiConfig.getDialogX(), uiConfig.getDialogY(), uiConfig.isBottomDialog());
        } else {
            ViewLayoutHelper.setLandscape(this, uiConfig.isLandscape());
        }
        String backgroundImage = uiConfig.getBackgroundImage();
        Drawable backgroundImageDrawable = uiConfig.getBackgroundImageDrawable();

        String backgroundGif = uiConfig.getBackgroundGif();
        Drawable backgroundGifDrawable = uiConfig.getBackgroundGifDrawable();
        // A still image is used only when no GIF is configured. The root is made transparent and
        // the image goes on the root's parent, so it covers the whole page. A Drawable takes
        // precedence over a resource name.
        if ((!TextUtils.isEmpty(backgroundImage) || backgroundImageDrawable != null)
                && TextUtils.isEmpty(backgroundGif) && backgroundGifDrawable == null) {
            View root = findViewById(ResourceIds.yd_rl_root);
            root.setBackgroundColor(Color.TRANSPARENT);
            View phoneLayout = (View) root.getParent();
            if (backgroundImageDrawable != null) {
                phoneLayout.setBackground(backgroundImageDrawable);
            } else {
                phoneLayout.setBackgroundResource(resourceHelper.getResId(backgroundImage));
            }
        }

        String backgroundVideo = uiConfig.getBackgroundVideo();
        String videoBackImage = uiConfig.getBackgroundVideoImage();
        Drawable videoBackImageDrawable = uiConfig.getBackgroundVideoImageDrawable();
        // The GIF takes precedence over video. Index 0 puts it behind every other child of the
        // root, and turning off fitsSystemWindows lets it reach under the status bar.
        if (!TextUtils.isEmpty(backgroundGif) || backgroundGifDrawable != null) {
            rootLayout.setFitsSystemWindows(false);
            GifView gifView = new GifView(this);
            if (backgroundGifDrawable != null) {
                gifView.setGifDrawable(backgroundGifDrawable);
            } else {
                gifView.setGifResId(resourceHelper.getResId(backgroundGif));
            }
            gifView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.addView(gifView,0);
        } else if (!TextUtils.isEmpty(backgroundVideo) && (!TextUtils.isEmpty(videoBackImage) || videoBackImageDrawable != null)) {
            rootLayout.setFitsSystemWindows(false);
            playerView = new PlayerView(this);
            playerView.setVideoURI(Uri.parse(backgroundVideo));
            if (videoBackImageDrawable != null) {
                playerView.setLoadingImageResId(videoBackImageDrawable);
            } else {
                playerView.setLoadingImageResId(resourceHelper.getResId(videoBackImage));
            }
            playerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            playerView.preparePlayback();
            rootLayout.addView(playerView,0);
        }

        ViewLayoutHelper.setStatusBarColor(this, uiConfig.getStatusBarColor());
        ViewLayoutHelper.setStatusBarDark(this, uiConfig.isStatusBarDarkColor());

        // The first child of the content frame is the carrier page's root view. It is both the
        // tree scanned for carrier widgets and the parent whose third child holds the original
        // login button.
        ViewGroup decorView = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup transformView = (ViewGroup) decorView.getChildAt(0);
        // A video URL without a cover image still turns off fitsSystemWindows here, even though no
        // player was created above.
        if (!TextUtils.isEmpty(backgroundGif) || backgroundGifDrawable != null || !TextUtils.isEmpty(backgroundVideo)) {
            transformView.setFitsSystemWindows(false);
        }

        if (navLayout != null) {
            // Across this method a zero value means "not set" and leaves the layout's value in
            // place. So a colour of 0 cannot be applied through the config.
            if (uiConfig.getNavBackgroundColor() != 0) {
                navLayout.setBackgroundColor(uiConfig.getNavBackgroundColor());
            }

            if (uiConfig.isHideNav()) {
                // INVISIBLE keeps the bar's space, so the views below do not move up.
                navLayout.setVisibility(View.INVISIBLE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)navLayout.getLayoutParams();
            // Unlike most settings, the bar height is always applied, including when the
            // configured height is 0.
            layoutParams.height = ViewLayoutHelper.dpToPx(this, uiConfig.getNavHeight());
            navLayout.setLayoutParams(layoutParams);
        }

        ImageView backButton = findViewById(ResourceIds.yd_iv_navigation);
        if (backButton != null) {
            if (uiConfig.isHideBackIcon()) {
                backButton.setVisibility(View.INVISIBLE);
            }
            if (uiConfig.getNavBackIconDrawable() != null) {
                backButton.setImageDrawable(uiConfig.getNavBackIconDrawable());
            } else if (!TextUtils.isEmpty(uiConfig.getNavBackIcon())) {
                backButton.setImageResource(resourceHelper.getResId(uiConfig.getNavBackIcon()));
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)backButton.getLayoutParams();
            layoutParams.width = ViewLayoutHelper.dpToPx(this, uiConfig.getNavBackIconWidth());
            layoutParams.height = ViewLayoutHelper.dpToPx(this, uiConfig.getNavBackIconHeight());
            // A gravity of 0 in dialog mode puts the back icon on the right. Otherwise only
            // Gravity.RIGHT gives the right side, and any other value, 0 included, gives the left.
            if (uiConfig.getNavBackIconGravity() == 0 && uiConfig.isDialogMode()) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                layoutParams.addRule(uiConfig.getNavBackIconGravity() == Gravity.RIGHT ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (uiConfig.getNavBackIconMargin() != 0) {
                // Only the left margin is set from the config. The call sets the top, right and
                // bottom margins to 0.
                layoutParams.setMargins(ViewLayoutHelper.dpToPx(this, uiConfig.getNavBackIconMargin()), 0, 0, 0);
            }
            backButton.setLayoutParams(layoutParams);
            backButton.setOnClickListener(new NavBackClickListener(this));
        }

        TextView titleView = findViewById(ResourceIds.yd_tv_navigation);
        if (titleView != null) {
            if (!TextUtils.isEmpty(uiConfig.getNavTitle())) {
                titleView.setText(uiConfig.getNavTitle());
            }
            if (uiConfig.getNavTitleColor() != 0) {
                titleView.setTextColor(uiConfig.getNavTitleColor());
            }

            // The sp-based size wins over the dp size. For example, a size of 0 with a dp size of
            // 18 gives 18dip, and a size of 16 gives 16sp whatever the dp size is.
            if (uiConfig.getNavTitleSize() != 0) {
                titleView.setTextSize(uiConfig.getNavTitleSize());
            } else if (uiConfig.getNavTitleDpSize() != 0){
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getNavTitleDpSize());
            }

            if (uiConfig.isNavTitleBold()) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (uiConfig.getNavTitleDrawable() != null) {
                // setCompoundDrawables draws the drawable using the bounds it already has, so the
                // app must set bounds on it before passing it in.
                titleView.setCompoundDrawables(uiConfig.getNavTitleDrawable(), null, null, null);
                if(uiConfig.getNavTitleDrawablePadding() != 0){
                    titleView.setCompoundDrawablePadding(uiConfig.getNavTitleDrawablePadding());
                }
            }
        }

        ImageView logoImage = findViewById(ResourceIds.yd_iv_logo);
        if (logoImage != null) {
            int logoWidth = uiConfig.getLogoWidth();
            int logoHeight = uiConfig.getLogoHeight();
            // New LayoutParams replace the layout's own, so the offset and centering calls below
            // are made afterwards and are not lost. For example, width 0 and height 40 give a 70dp
            // by 40dp logo.
            if (logoWidth != 0 || logoHeight != 0) {
                // A missing logo dimension falls back to 70dp
                RelativeLayout.LayoutParams relativeLayoutParam;
                if (logoWidth == 0) {
                    int defaultWidth = ViewLayoutHelper.dpToPx(this, 70.0F);
                    logoHeight = ViewLayoutHelper.dpToPx(this, logoHeight);
                    relativeLayoutParam = new RelativeLayout.LayoutParams(defaultWidth, logoHeight);
                } else if (logoHeight == 0) {
                    logoWidth = ViewLayoutHelper.dpToPx(this, logoWidth);
                    int defaultHeight = ViewLayoutHelper.dpToPx(this, 70.0F);
                    relativeLayoutParam = new RelativeLayout.LayoutParams(logoWidth, defaultHeight);
                } else {
                    logoWidth = ViewLayoutHelper.dpToPx(this, logoWidth);
                    logoHeight = ViewLayoutHelper.dpToPx(this, logoHeight);
                    relativeLayoutParam = new RelativeLayout.LayoutParams(logoWidth, logoHeight);
                }
                logoImage.setLayoutParams(relativeLayoutParam);
            }
            if (uiConfig.getLogoTopYOffset() != 0) {
                ViewLayoutHelper.setTopOffset(logoImage, uiConfig.getLogoTopYOffset());
            }

            if (uiConfig.getLogoBottomYOffset() != 0) {
                ViewLayoutHelper.setBottomOffset(logoImage, uiConfig.getLogoBottomYOffset());
            }

            // Without an X offset the logo is centred horizontally. The same rule holds for the
            // slogan, the number and the login button.
            if (uiConfig.getLogoXOffset() != 0) {
                ViewLayoutHelper.setXOffset(logoImage, uiConfig.getLogoXOffset());
            } else {
                ViewLayoutHelper.centerX(logoImage);
            }

            if (uiConfig.getLogoIconDrawable() != null) {
                logoImage.setImageDrawable(uiConfig.getLogoIconDrawable());
            } else if (!TextUtils.isEmpty(uiConfig.getLogoIconName())) {
                logoImage.setImageResource(resourceHelper.getResId(uiConfig.getLogoIconName()));
            }
            // Hidden with INVISIBLE after all sizing, so the logo still takes up its space in the
            // layout.
            if (uiConfig.isHideLogo()) {
                logoImage.setVisibility(View.INVISIBLE);
            }
        }

        if (sloganView != null) {
            // The slogan always shows UiStrings.SLOGAN. No config setting replaces the text, only
            // its size, colour and position.
            sloganView.setText(UiStrings.SLOGAN);
            if (uiConfig.getSloganSize() != 0) {
                sloganView.setTextSize(uiConfig.getSloganSize());
            } else if (uiConfig.getSloganDpSize() != 0) {
                sloganView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getSloganDpSize());
            }
            if (uiConfig.getSloganColor() != 0) {
                sloganView.setTextColor(uiConfig.getSloganColor());
            }
            if (uiConfig.getSloganTopYOffset() != 0) {
                ViewLayoutHelper.setTopOffset(sloganView, uiConfig.getSloganTopYOffset());
            }
            if (uiConfig.getSloganBottomYOffset() != 0) {
                ViewLayoutHelper.setBottomOffset(sloganView, uiConfig.getSloganBottomYOffset());
            }
            if (uiConfig.getSloganXOffset() != 0) {
                ViewLayoutHelper.setXOffset(sloganView, uiConfig.getSloganXOffset());
            } else {
                ViewLayoutHelper.centerX(sloganView);
            }
        }

        // Hide the carrier page's own masked number and checkbox, moving their state to our views
        List<View> viewList = ViewLayoutHelper.findAllViews(transformView);
        for (View view : viewList) {
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                // Any text containing "****" counts as the carrier's masked number, except our own
                // number field. The text is copied into yd_et_number and the parent of the source
                // view is hidden. If several views match, the last one's text stays.
                if (!TextUtils.isEmpty(text) && text.contains("****") && view.getId() != ResourceIds.yd_et_number) {
                    if (findViewById(ResourceIds.yd_et_number) != null) {
                        EditText eliminableView = findViewById(ResourceIds.yd_et_number);
                        eliminableView.setText(text);
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).setVisibility(View.GONE);
                        }
                    }
                }
            }
            // The grandparent is hidden rather than the box itself, so the label beside it
            // disappears too. The weak reference is then ticked in the protocol section below.
            if (view instanceof CheckBox && view.getId() != ResourceIds.yd_cb_privacy) {
                CheckBox eliminableView = (CheckBox) view;
                ViewGroup viewGroup = (ViewGroup) eliminableView.getParent().getParent();
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.GONE);
                }
                otherCheckBoxRef = new WeakReference<>(eliminableView);
            }
        }
        // Styling runs after the copy above, so the mask number listener receives the carrier's
        // number text, not the layout's placeholder.
        if (numberView != null) {
            if (uiConfig.getMaskNumberSize() != 0) {
                numberView.setTextSize(uiConfig.getMaskNumberSize());
            } else if (uiConfig.getMaskNumberDpSize() != 0) {
                numberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getMaskNumberDpSize());
            }
            if (uiConfig.getMaskNumberColor() != 0) {
                numberView.setTextColor(uiConfig.getMaskNumberColor());
            }
            if (uiConfig.getMaskNumberTypeface() != null) {
                numberView.setTypeface(uiConfig.getMaskNumberTypeface());
            }
            if (uiConfig.getMaskNumberTopYOffset() != 0) {
                ViewLayoutHelper.setTopOffset(numberView, uiConfig.getMaskNumberTopYOffset());
            }
            if (uiConfig.getMaskNumberBottomYOffset() != 0) {
                ViewLayoutHelper.setBottomOffset(numberView, uiConfig.getMaskNumberBottomYOffset());
            }
            if (!TextUtils.isEmpty(uiConfig.getMaskNumberBackgroundRes())) {
                numberView.setBackground(resourceHelper.getDrawable(uiConfig.getMaskNumberBackgroundRes()));
            }
            if (uiConfig.getMaskNumberXOffset() != 0) {
                ViewLayoutHelper.setXOffset(numberView, uiConfig.getMaskNumberXOffset());
            } else {
                ViewLayoutHelper.centerX(numberView);
            }
            if (uiConfig.getMaskNumberListener() != null) {
                try {
                    // App code may change the view or its text here. Its exceptions are printed
                    // and ignored.
                    uiConfig.getMaskNumberListener().onGetMaskNumber(numberView, numberView.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The carrier's own login button sits in the third child; it is hidden and triggered by ours
        ViewGroup originalLoginBtnGroup = null;
        // Only a ViewGroup at index 2 counts. With fewer children the carrier button is left alone
        // and our button gets no click handler.
        if (transformView.getChildCount() >= 3 && (transformView.getChildAt(2) instanceof ViewGroup)) {
            originalLoginBtnGroup = (ViewGroup) transformView.getChildAt(2);
        }

        // Only a RelativeLayout with exactly one child is treated as the carrier button's wrapper.
        // In any other case the carrier button stays visible and our button stays inert.
        if ((originalLoginBtnGroup instanceof RelativeLayout) && originalLoginBtnGroup.getChildCount() == 1) {
            originalLoginBtnGroup.setVisibility(View.GONE);

            if (loginButton != null) {
                loginButton.setAllCaps(false);
                if (uiConfig.getLoginBtnWidth() != 0) {
                    // Width and height change the existing layout params in place, so the layout's
                    // positioning rules are kept.
                    loginButton.getLayoutParams().width = ViewLayoutHelper.dpToPx(this, uiConfig.getLoginBtnWidth());
                }
                if (uiConfig.getLoginBtnHeight() != 0) {
                    loginButton.getLayoutParams().height = ViewLayoutHelper.dpToPx(this, uiConfig.getLoginBtnHeight());
                }
                if (!TextUtils.isEmpty(uiConfig.getLoginBtnText())) {
                    loginButton.setText(uiConfig.getLoginBtnText());
                }
                if (uiConfig.getLoginBtnTextColor() != 0) {
                    loginButton.setTextColor(uiConfig.getLoginBtnTextColor());
                }

                if (uiConfig.getLoginBtnTextSize() != 0) {
                    loginButton.setTextSize(uiConfig.getLoginBtnTextSize());
                } else if (uiConfig.getLoginBtnTextDpSize() != 0) {
                    loginButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getLoginBtnTextDpSize());
                }
                if (uiConfig.getLoginBtnTopYOffset() != 0) {
                    ViewLayoutHelper.setTopOffset(loginButton, uiConfig.getLoginBtnTopYOffset());
                }
                if (uiConfig.getLoginBtnBottomYOffset() != 0) {
                    ViewLayoutHelper.setBottomOffset(loginButton, uiConfig.getLoginBtnBottomYOffset());
                }
                if (uiConfig.getLoginBtnXOffset() != 0) {
                    ViewLayoutHelper.setXOffset(loginButton, uiConfig.getLoginBtnXOffset());
                } else {
                    ViewLayoutHelper.centerX(loginButton);
                }
                if (uiConfig.getLoginBtnBackgroundDrawable() != null) {
                    loginButton.setBackground(uiConfig.getLoginBtnBackgroundDrawable());
                } else if (!TextUtils.isEmpty(uiConfig.getLoginBtnBackgroundRes())) {
                    loginButton.setBackground(resourceHelper.getDrawable(uiConfig.getLoginBtnBackgroundRes()));
                }
            }

            if ((loginButton != null)) {
                // The listener receives the hidden carrier group so that pressing our button can
                // act through the carrier's own control.
                loginButton.setOnClickListener(new LoginClickListener(this, originalLoginBtnGroup));
            }
        }

        // If the protocol row is missing, none of the checkbox or privacy-text settings below are
        // applied.
        LinearLayout linearLayout = findViewById(ResourceIds.yd_ll_protocol);
        if (linearLayout != null) {
            RelativeLayout relativeLayout = linearLayout.findViewById(ResourceIds.yd_rl_privacy);
            if (uiConfig.isHidePrivacyCheckBox()) {
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
            } else if (uiConfig.getCheckBoxGravity() != 0){
                // This line runs only when the checkbox is not hidden and a gravity is set. The
                // layout params are LinearLayout params because yd_rl_privacy sits inside the
                // LinearLayout row.
                LinearLayout.LayoutParams relativeLayoutParam = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                relativeLayoutParam.gravity = uiConfig.getCheckBoxGravity();
                relativeLayout.setLayoutParams(relativeLayoutParam);
            }

            if (uiConfig.getPrivacyCheckBoxWidth() != 0) {
                privacyCheckBox.getLayoutParams().width = ViewLayoutHelper.dpToPx(this, uiConfig.getPrivacyCheckBoxWidth());
            }
            if (uiConfig.getPrivacyCheckBoxHeight() != 0) {
                privacyCheckBox.getLayoutParams().height = ViewLayoutHelper.dpToPx(this, uiConfig.getPrivacyCheckBoxHeight());
            }

            if (otherCheckBoxRef != null && otherCheckBoxRef.get() != null) {
                // The hidden carrier checkbox is always ticked, whatever our checkbox starts as.
                // The user only ever sees our checkbox's state.
                otherCheckBoxRef.get().setChecked(true);
            }

            // The start state and its matching background come from isPrivacyState. The change
            // listener is attached only after this, so setting the start state does not fire it.
            if (uiConfig.isPrivacyState()) {
                privacyCheckBox.setChecked(true);
                if (uiConfig.getCheckedImageDrawable() != null) {
                    privacyCheckBox.setBackground(uiConfig.getCheckedImageDrawable());
                } else if (!TextUtils.isEmpty(uiConfig.getCheckedImageName())) {
                    privacyCheckBox.setBackgroundResource(resourceHelper.getResId(uiConfig.getCheckedImageName()));
                }
            } else {
                privacyCheckBox.setChecked(false);
                if (uiConfig.getUnCheckedImageNameDrawable() != null) {
                    privacyCheckBox.setBackground(uiConfig.getUnCheckedImageNameDrawable());
                } else if (!TextUtils.isEmpty(uiConfig.getUnCheckedImageName())) {
                    privacyCheckBox.setBackgroundResource(resourceHelper.getResId(uiConfig.getUnCheckedImageName()));
                }
            }
            privacyCheckBox.setOnCheckedChangeListener(new PrivacyCheckedListener(this));

            if (privacyView != null) {
                privacyView.setOnClickListener(new PrivacyClickListener(this));

                // The extra spacing is converted with dpToPx. A multiplier that is not positive
                // falls back to 1, so only the added spacing takes effect.
                if (uiConfig.getPrivacyLineSpacingAdd() != 0f) {
                    privacyView.setLineSpacing(ViewLayoutHelper.dpToPx(this, uiConfig.getPrivacyLineSpacingAdd()),
                            uiConfig.getPrivacyLineSpacingMul() > 0f ? uiConfig.getPrivacyLineSpacingMul() : 1f);
                }
                // Sets the privacy text and its links before the size is applied, so the size
                // applies to the whole text.
                UiStyleHelper.setPrivacyText(0, uiConfig, privacyView);
                if (uiConfig.getPrivacySize() != 0) {
                    privacyView.setTextSize(uiConfig.getPrivacySize());
                } else if (uiConfig.getPrivacyDpSize() != 0) {
                    privacyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getPrivacyDpSize());
                }
                if (uiConfig.getPrivacyTextMarginLeft() != 0) {
                    ViewLayoutHelper.setTextMarginLeft(privacyView, uiConfig.getPrivacyTextMarginLeft());
                }

                // A top offset is used only when no bottom offset is set, and the status bar
                // height is added to it. A top offset of 100 becomes 100 plus the status bar
                // height. A set bottom offset always wins.
                if (uiConfig.getPrivacyTopYOffset() != 0 && uiConfig.getPrivacyBottomYOffset() == 0) {
                    int topOffset = ViewLayoutHelper.getStatusBarHeight(this) + uiConfig.getPrivacyTopYOffset();
                    ViewLayoutHelper.setTopOffset(linearLayout, topOffset);
                }
                if (uiConfig.getPrivacyBottomYOffset() != 0) {
                    ViewLayoutHelper.setBottomOffset(linearLayout, uiConfig.getPrivacyBottomYOffset());
                }
                // Without a left margin, the row gets the helper's default left margin rather than
                // being centred.
                if (uiConfig.getPrivacyMarginLeft() != 0) {
                    ViewLayoutHelper.setXOffset(linearLayout, uiConfig.getPrivacyMarginLeft());
                } else {
                    ViewLayoutHelper.setDefaultMarginLeft(linearLayout);
                }

                if (uiConfig.getPrivacyMarginRight() != 0) {
                    ViewLayoutHelper.setMarginRight(privacyView, uiConfig.getPrivacyMarginRight());
                }

                if (uiConfig.isPrivacyTextGravityCenter()) {
                    privacyView.setGravity(Gravity.CENTER);
                }
                if (uiConfig.getPrivacyTextLayoutGravity() != 0) {
                    LinearLayout.LayoutParams relativeLayoutParam = (LinearLayout.LayoutParams) privacyView.getLayoutParams();
                    relativeLayoutParam.gravity = uiConfig.getPrivacyTextLayoutGravity();
                    privacyView.setLayoutParams(relativeLayoutParam);
                }
            }
        }
        // Index 1 puts the shadow just above the video at index 0 and below the page content. With
        // a GIF or still image, or no video, the shadow is not added.
        if (uiConfig.getBackgroundShadow() != null && playerView != null) {
            rootLayout.addView(uiConfig.getBackgroundShadow(), 1);
        }

        // Custom view type: 1 = navigation bar, 0 = body, 2 = root
        ArrayList<LoginUiHelper.CustomViewHolder> customViewHolderList = uiConfig.getCustomViewHolders();
        if (customViewHolderList != null) {
            for (LoginUiHelper.CustomViewHolder customViewHolder : customViewHolderList) {
                View customeView = customViewHolder.view;
                if (customeView != null) {
                    // A view can have only one parent. Custom views kept by the config from an
                    // earlier page are detached from it before being added here.
                    if (customViewHolder.view.getParent() != null && customViewHolder.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) customViewHolder.view.getParent()).removeView(customViewHolder.view);
                    }
                    // Type 1 goes to the navigation bar, 0 to the body and 2 to the root. A view
                    // of any other type is not added but still gets a click listener.
                    if (customViewHolder.type == 1) {
                        navLayout.addView(customViewHolder.view);
                    } else if (customViewHolder.type == 0) {
                        bodyLayout.addView(customViewHolder.view);
                    } else if (customViewHolder.type == 2) {
                        rootLayout.addView(customViewHolder.view);
                    }
                    if (customViewHolder.view != null) {
                        customViewHolder.view.setOnClickListener(new CustomViewClickListener(this, customViewHolder));
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish() so it applies to this page's exit. It
        // runs when either animation name is set, and both names are looked up.
        super.finish();
        if (uiConfig != null && (!TextUtils.isEmpty(uiConfig.getActivityEnterAnimation()) ||
                !TextUtils.isEmpty(uiConfig.getActivityExitAnimation()))) {
            ResourceHelper resourceHelper = ResourceHelper.getInstance(getApplicationContext());
            overridePendingTransition(resourceHelper.getAnimResId(uiConfig.getActivityEnterAnimation()),
                    resourceHelper.getAnimResId(uiConfig.getActivityExitAnimation()));
        }
        // Clears the shared static listener, so a later instance only has one if LoginUiHelper
        // supplies it again in onCreate.
        if (loginListener != null) {
            loginListener = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the app's callback. Its exceptions are printed and not
        // rethrown.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (uiConfig != null && uiConfig.getActivityResultCallbacks() != null) {
                uiConfig.getActivityResultCallbacks().onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onPause(this);
            }
            // Pauses only while playing, so a player that was stopped or never started is not
            // touched.
            if (playerView != null && playerView.isPlaying()) {
                playerView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the time the page becomes visible, marked as the end of timing.
        Logger.d("onePass [timeEnd]" + System.currentTimeMillis());
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onResume(this);
            }
            // The first start comes here after preparePlayback in initViews. Later resumes
            // continue the paused video.
            if (playerView != null && !playerView.isPlaying()) {
                playerView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onStart(this);
            }
            // onStop fully stops the player, so a page that comes back to the front must prepare
            // playback again before onResume starts it.
            if (playerView != null && !playerView.isPlaying()) {
                playerView.preparePlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onStop(this);
            }
            if (playerView != null) {
                // Stops unconditionally, which is why onStart prepares playback again.
                playerView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onDestroy(this);
            }
            // Emptying the three containers detaches custom views held by the config, so a later
            // instance can add them again.
            if (rootLayout != null) {
                rootLayout.removeAllViews();
            }
            if (navLayout != null) {
                navLayout.removeAllViews();
            }
            if (bodyLayout != null) {
                bodyLayout.removeAllViews();
            }
            if (playerView != null) {
                // Releases the player and drops its listeners, and nulls the field so no later
                // lifecycle call reaches it.
                playerView.suspend();
                playerView.setOnErrorListener(null);
                playerView.setOnPreparedListener(null);
                playerView.setOnCompletionListener(null);
                playerView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When back navigation is disabled, the back key's release is consumed. Other keys, and
        // back when it is allowed, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && uiConfig != null && !uiConfig.getBackPressedAvailable()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Holds the activity weakly, so a custom view kept alive by the config does not keep a
     * finished page in memory.
     */
    public static class CustomViewClickListener implements View.OnClickListener {

        public final WeakReference<CmccLoginActivity> activity;
        public final LoginUiHelper.CustomViewHolder viewHolder;

        public CustomViewClickListener(CmccLoginActivity activity, LoginUiHelper.CustomViewHolder viewHolder) {
            this.activity = new WeakReference<>(activity);
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            if (viewHolder.listener != null) {
                try {
                    // The app's listener gets the application context and the custom view, not the
                    // activity. Its exceptions are printed and ignored.
                    viewHolder.listener.onClick(activity.get().getApplicationContext(), viewHolder.view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Static helper that forwards a click type and id to the app's click event listener, if one is
     * configured. Errors from that listener are printed and swallowed.
     */
    public static void dispatchClick(CmccLoginActivity activity, int type, int id) {
        try {
            if (activity.uiConfig != null && activity.uiConfig.getClickEventListener() != null) {
                activity.uiConfig.getClickEventListener().onClick(type, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implementation of LoginUiHelper.UiCallback that acts on this page through weak references.
     * Each call does nothing once its target has been collected.
     */
    public static class UiCallbackHelper implements LoginUiHelper.UiCallback {

        public final WeakReference<CmccLoginActivity> activityRef;
        public final WeakReference<CheckBox> checkBoxRef;
        public final WeakReference<RelativeLayout> rootLayoutRef;
        public final WeakReference<RelativeLayout> navLayoutRef;
        public final WeakReference<RelativeLayout> bodyLayoutRef;

        public UiCallbackHelper(CmccLoginActivity activity, CheckBox checkBox, RelativeLayout rootLayout, RelativeLayout navLayout,
                         RelativeLayout bodyLayout) {
            this.activityRef = new WeakReference<>(activity);
            this.checkBoxRef = new WeakReference<>(checkBox);
            this.rootLayoutRef = new WeakReference<>(rootLayout);
            this.navLayoutRef = new WeakReference<>(navLayout);
            this.bodyLayoutRef = new WeakReference<>(bodyLayout);
        }

        @Override
        public void onFinish() {
            if (activityRef.get() != null) {
                activityRef.get().finish();
            }
        }

        @Override
        public void removeView(int type, View view) {
            // Type 1 removes from the navigation bar and 0 from the body. Every other type,
            // including 2, removes from the root.
            if (type == 1) {
                if (navLayoutRef.get() != null) {
                    navLayoutRef.get().removeView(view);
                }
            } else if (type == 0) {
                if (bodyLayoutRef.get() != null) {
                    bodyLayoutRef.get().removeView(view);
                }
            } else {
                if (rootLayoutRef.get() != null) {
                    rootLayoutRef.get().removeView(view);
                }
            }
        }

        @Override
        public void setPrivacyChecked(boolean checked) {
            // Changing the state fires the PrivacyCheckedListener attached in initViews, just as a
            // user tap would.
            if (checkBoxRef.get() != null) {
                checkBoxRef.get().setChecked(checked);
            }
        }
    }
}
