/*
 * Contract for turning files or path strings into Uri values, optionally through an authority.
 */
package fr.ixvator.domain.messaging.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public interface UriProvider {

    Uri provideUriForFile(Context context, String authority, File file);

    Uri fromFile(File filePath);

    Uri fromFile(String filePath);
}
