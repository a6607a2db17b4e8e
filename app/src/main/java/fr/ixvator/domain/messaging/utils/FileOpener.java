/*
 * Contract for opening a given file from an Android context.
 */
package fr.ixvator.domain.messaging.utils;

import android.content.Context;

import java.io.File;

public interface FileOpener {

    void execute(Context context, File file, String fileController);
}
