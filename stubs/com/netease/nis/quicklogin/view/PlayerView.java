/*
 * Stand-in for the one-tap login SDK's video background: a looping VideoView that shows a loading
 * image until the video is ready.
 */
package com.netease.nis.quicklogin.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.VideoView;

public class PlayerView extends VideoView {
    private Uri uri;
    private Drawable loadingImage;

    public PlayerView(Context context) {
        super(context);
    }

    @Override
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        super.setVideoURI(uri);
    }

    public void setLoadingImageResId(int resId) {
        loadingImage = resId == 0 ? null : getContext().getDrawable(resId);
    }

    public void setLoadingImageResId(Drawable drawable) {
        loadingImage = drawable;
    }

    /** Opens the video again (after stopPlayback too); it loops once prepared. */
    public void preparePlayback() {
        setBackground(loadingImage);
        setOnPreparedListener(mp -> {
            mp.setLooping(true);
            setBackground(null);
            start();
        });
        super.setVideoURI(uri);
    }
}
