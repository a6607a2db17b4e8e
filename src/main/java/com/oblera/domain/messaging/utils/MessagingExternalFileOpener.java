/*
 * Opens a local file in another app by building an ACTION_VIEW intent with a URI from uriProvider
 * and the given MIME type, and starts it only when some activity can handle it.
 */
package com.oblera.domain.messaging.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class MessagingExternalFileOpener implements FileOpener {

    @NonNull
    private final String     authority;
    @NonNull
    private final UriProvider uriProvider;

    public MessagingExternalFileOpener( @NonNull final String authority, @NonNull final UriProvider uriProvider ) {
        this.authority = authority;
        this.uriProvider = uriProvider;
    }

    @Override
    public void execute( Context context, File file, String mimeType ) {

        // A null file is ignored without any feedback.
        if ( file == null ) {
            return;
        }

        final Intent intent = new Intent();
        intent.setAction( Intent.ACTION_VIEW );

        final Uri uri = Uri.fromFile( file );
        final String scheme = uri.getScheme();
        // Uri.fromFile yields a file scheme, so the file is handed to uriProvider with the
        // configured authority to get the URI passed to the viewer.
        final Uri uriForFile = ( "file".equals( scheme ) )
                ? uriProvider.provideUriForFile( context, authority, file )
                : null;
        intent.setDataAndType( uriForFile, mimeType );

        final List< ResolveInfo > resInfoList = context.getPackageManager().queryIntentActivities( intent, 0 );

        // setFlags replaces any earlier flags; this one lets the receiving app read the URI.
        intent.setFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );

        // Starting with no matching activity would throw ActivityNotFoundException, so that case
        // is only logged.
        if ( resInfoList.size() > 0 ) {
            context.startActivity( intent );
        } else {
            Timber.d( "no activity" );
        }
    }
}
