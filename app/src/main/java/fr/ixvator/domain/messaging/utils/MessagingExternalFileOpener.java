/*
 * Opens a file in another app through an ACTION_VIEW intent. The injected UriProvider turns the
 * file into a Uri using the stored authority. That Uri is tagged with the caller's MIME type and
 * given a read grant, and the activity starts only when some app can resolve the intent. A null
 * file does nothing.
 */
package fr.ixvator.domain.messaging.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class MessagingExternalFileOpener implements FileOpener {

    @NonNull
    public final String authority;
    @NonNull
    public final UriProvider uriProvider;

    public MessagingExternalFileOpener(
            @NonNull String authority,
            @NonNull UriProvider uriProvider) {

        this.authority = authority;
        this.uriProvider = uriProvider;
    }

    @Override
    public void execute(Context context, File file, String mimeType) {
        Uri fileUrl;

        if (file != null) {
            Intent open = new Intent();
            open.setAction(Intent.ACTION_VIEW);

            if (ContentResolver.SCHEME_FILE.equals(Uri.fromFile(file).getScheme())) {
                fileUrl = uriProvider.provideUriForFile(context, authority, file);

            } else {
                 fileUrl = null;
            }

            open.setDataAndType(fileUrl, mimeType);

            // Resolving first avoids the ActivityNotFoundException that startActivity throws when
            // no app handles this data and type.
            List<ResolveInfo> packageList = context.getPackageManager().queryIntentActivities(open, PackageManager.MATCH_DEFAULT_ONLY);

            // setFlags replaces any flags already on the intent, leaving only the read grant for
            // the receiving app.
            open.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (packageList.size() > 0) {
                context.startActivity(open);

            } else {
                Timber.d("no activity");
            }
        }
    }
}
