/*
 * Mostly one-line static wrappers over NotificationChannel, NotificationManager and View calls. It
 * also has an instant-app check cached per application context, bitmap allocation size with a
 * computed fallback, and a file move that reports failure as false.
 */
package app.notify;

import Ce.c_2;
import app.graphics.BitmapConfigCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class NotificationHelper {

    /**
     * Cached result of isInstantApp2, valid only while appContext matches the caller's application
     * context.
     */
    public static Boolean instantAppCache;
    public static Context appContext;

    /**
     * The type argument is passed to the NotificationChannel constructor as its third parameter,
     * after the name.
     */
    public static NotificationChannel createChannel(String channelId, int type, CharSequence name) {
        return new NotificationChannel(channelId, name, type);
    }

    public static void getLockscreenVisibility(NotificationChannel channel) {
        channel.getLockscreenVisibility();
    }

    /**
     * Synchronized so the two static cache fields are read and written together; a call with a
     * different application context recomputes and replaces both.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext = context.getApplicationContext();

        // Identity comparison: only the same application context object reuses the cached answer.
        if (NotificationHelper.appContext != null
                && instantAppCache != null
                && NotificationHelper.appContext == appContext) {
            return instantAppCache;
        }

        // Cleared first, so a failure during the check does not leave the old answer paired with a
        // new context.
        instantAppCache = null;

        // When c_2.f() is true the PackageManager answers; otherwise the answer depends on whether
        // the named runtime class loads through the caller's class loader.
        if (c_2.f()) {
            instantAppCache = appContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = true;
            } catch (ClassNotFoundException e) {
                instantAppCache = false;
            }
        }

        // The context is stored only after instantAppCache has been set, so the pair stays
        // consistent for the next call.
        NotificationHelper.appContext = appContext;
        return instantAppCache;
    }

    public static NotificationChannel findChannel(NotificationManager manager, String channelId) {
        return manager.getNotificationChannel(channelId);
    }

    public static long[] getVibrationPattern(NotificationChannel channel) {
        return channel.getVibrationPattern();
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static void deleteChannel(NotificationManager manager, String channelId) {
        manager.deleteNotificationChannel(channelId);
    }

    public static AudioAttributes getAudioAttributes(NotificationChannel channel) {
        return channel.getAudioAttributes();
    }

    public static void setDescription(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void setGroup(NotificationChannel channel, String group) {
        channel.setGroup(group);
    }

    public static void enableVibration(NotificationChannel channel, boolean enabled) {
        channel.enableVibration(enabled);
    }

    public static void canBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void setVibrationPattern(NotificationChannel channel, long[] pattern) {
        channel.setVibrationPattern(pattern);
    }

    public static boolean canShowBadge(NotificationChannel channel) {
        return channel.canShowBadge();
    }

    public static boolean shouldShowLights(NotificationChannel channel) {
        return channel.shouldShowLights();
    }

    public static void enableLights(NotificationChannel channel, boolean enabled) {
        channel.enableLights(enabled);
    }

    public static Uri getSound(NotificationChannel channel) {
        return channel.getSound();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static void registerChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public static void setSound(NotificationChannel channel, Uri soundUri, AudioAttributes audioAttributes) {
        channel.setSound(soundUri, audioAttributes);
    }

    public static boolean shouldVibrate(NotificationChannel channel) {
        return channel.shouldVibrate();
    }

    public static void setLightColor(NotificationChannel channel, int color) {
        channel.setLightColor(color);
    }

    public static void setBadgeEnabled(NotificationChannel channel, boolean enabled) {
        channel.setShowBadge(enabled);
    }

    public static String getGroup(NotificationChannel channel) {
        return channel.getGroup();
    }

    public static int getLightColor(NotificationChannel channel) {
        return channel.getLightColor();
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static int getImportance(NotificationChannel channel) {
        return channel.getImportance();
    }

    public static String getDescription(NotificationChannel channel) {
        return channel.getDescription();
    }

    /**
     * The HARDWARE config exists only from API 26, so on older devices this always returns false
     * without calling BitmapConfigCompat.hardware().
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (config == BitmapConfigCompat.hardware()) {
                return true;
            }
        }
        return false;
    }

    public static final int getAllocationSize(Bitmap bitmap) {
        // A recycled bitmap is rejected with its size and config in the message instead of
        // reporting a size for it.
        if (bitmap.isRecycled()) {
            throw new IllegalStateException((("Cannot obtain size for recycled bitmap: " + bitmap) + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
            // The fallback multiplies the pixel count (held in a variable named width) by bytes
            // per pixel: ALPHA_8 1, RGB_565 and ARGB_4444 2, RGBA_F16 on API 26+ 8, anything else
            // 4. For example, 100 x 50 in RGB_565 gives 5000 x 2 = 10000.
            int width = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            return width * (config == Bitmap.Config.ALPHA_8 ? 1 : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2 : Build.VERSION.SDK_INT >= 26 && config == BitmapConfigCompat.rgbaF16() ? 8 : 4);
        }
    }

    /**
     * An existing target is overwritten; only IOException becomes false, and unchecked exceptions
     * from Files.move still propagate.
     */
    public static boolean moveFile(File file, File file2) {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }
}
