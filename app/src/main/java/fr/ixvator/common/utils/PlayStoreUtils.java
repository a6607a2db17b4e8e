package fr.ixvator.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import fr.ixvator.common.R;

public final class PlayStoreUtils {

    private PlayStoreUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Opens LBC in the play store. If the store is not available, the web browser will be used
     * instead.
     *
     * @param context The context used to open the store.
     */
    public static void openLbcPlayStore(@NonNull Context context) {
        // When no activity handles the store URI, the web link built from the same package name is
        // opened instead.
        try {
            context.startActivity(getLbcPlayStoreIntent(context));
        } catch (ActivityNotFoundException exception) {
            final Uri uri = Uri.parse(
                    String.format(context.getString(R.string.common_play_store_web_link), "fr.ixvator"));
            // This second start is not guarded, so it throws if no browser can handle the URI
            // either.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @NonNull
    public static Intent getLbcPlayStoreIntent(@NonNull Context context) {
        // The string resource is a format pattern whose placeholder receives the package name.
        final Uri uri = Uri.parse(
                String.format(context.getString(R.string.common_play_store_link), "fr.ixvator"));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

}
