/*
 * Wraps an Android Context to send an OAID reset broadcast, sort the screen into size buckets 2 to
 * 5, and compute a maximum width from theme and resource values. context must be set, through
 * either constructor or create, before any method runs, since each method reads it directly.
 */
package app.jobapplication;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.Log;

import app.attrs.StyleableIds;
import oaid.PackageResolver;

public final class OaidResetBroadcaster {
    public Context context;

    public OaidResetBroadcaster(Context context) {
        this.context = context;
    }

    /**
     * Sets the field after the no-arg constructor runs, which gives the same result as the
     * one-argument constructor.
     */
    public static OaidResetBroadcaster create(Context context) {
        OaidResetBroadcaster broadcaster = new OaidResetBroadcaster();
        broadcaster.context = context;
        return broadcaster;
    }

    public void sendOaidReset() {
        Context context = this.context;
        try {
            Intent intent = new Intent("com.huawei.opendevice.open.action.OAID_RESET");
            intent.setPackage(PackageResolver.resolvePackage(context));
            // Only receivers holding the named permission get the broadcast; any Throwable,
            // including one from the package lookup, is logged as a warning and swallowed.
            context.sendBroadcast(intent, "com.huawei.hms.permission.signatureOrSystem");
        } catch (Throwable th) {
            Log.w("OaidChangedReceiver", "send broCast fail");
        }
    }

    /** Buckets the current screen size into a class from 2 (smallest) to 5 (largest). */
    public int getScreenSizeClass() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
        // Examples: 411x731 dp with smallest width 411 gives 3; width 320 gives 2; width 550 with
        // smallest width 550 gives 4; width 800 gives 5.
        if (smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
                return screenWidthDp >= 360 ? 3 : 2;
            }
            return 4;
        }
        return 5;
    }

    public int getMaxWidth() {
        Context context = this.context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, StyleableIds.EmptyAttrsA, 2130968599, 0);
        int dimensionPixelOffset = obtainStyledAttributes.getLayoutDimension(13, 0);
        boolean useFullWidth = false;
        // When this boolean resource is true the themed width is returned uncapped; otherwise it
        // is limited to the dimension resource.
        if (context.getResources().getBoolean(2131034112)) {
            useFullWidth = true;
        }
        if (!useFullWidth) {
            dimensionPixelOffset = Math.min(dimensionPixelOffset, context.getResources().getDimensionPixelSize(2131165212));
        }
        // Recycled only after every read, since the TypedArray must not be used after recycling.
        obtainStyledAttributes.recycle();
        return dimensionPixelOffset;
    }

    public OaidResetBroadcaster() {}
}
