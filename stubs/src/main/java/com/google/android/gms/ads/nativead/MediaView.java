// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: Central
// lists it, but not its play-services-ads-api, so it does not resolve. Ads are not rebuilt: it holds only the members the app calls, and shows no media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that shows a native ad's main image or video. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
