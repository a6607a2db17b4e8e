/*
 * Opens the store page of the package named by APPLICATION_ID. It first tries the store link
 * intent and, if no activity handles it, falls back to the web link. Both links come from string
 * resources formatted with that id.
 */
package fr.ixvator.common.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import fr.ixvator.common.android.R;

public final class PlayStoreUtils {

    public static final String APPLICATION_ID = "fr.ixvator";

    public PlayStoreUtils() {
        throw new UnsupportedOperationException();
    }

    public static void openLbcPlayStore(@NonNull Context context) {
        try {
            context.startActivity(getLbcPlayStoreIntent(context));
        } catch (ActivityNotFoundException e) {
            final Uri uri = Uri.parse(String.format(context.getString(R.string.commonandroid_play_store_web_link), APPLICATION_ID));
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @NonNull
    public static Intent getLbcPlayStoreIntent(@NonNull Context context) {
        final Uri uri = Uri.parse(String.format(context.getString(R.string.commonandroid_play_store_link), APPLICATION_ID));
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
