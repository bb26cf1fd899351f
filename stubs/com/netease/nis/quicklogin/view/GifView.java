/*
 * Stand-in for the one-tap login SDK's GIF view: shows the image, animating it if it can.
 */
package com.netease.nis.quicklogin.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setGifDrawable(Drawable drawable) {
        setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void setGifResId(int resId) {
        setGifDrawable(resId == 0 ? null : getContext().getDrawable(resId));
    }
}
