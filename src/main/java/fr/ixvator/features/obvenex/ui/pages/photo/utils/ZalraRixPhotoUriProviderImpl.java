/*
 * Turns a fresh temporary JPEG file path in photoDirectory into a Uri through
 * ButtonHelper.getUriForFile.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils;

import app.prerequisite.ButtonHelper;

import android.content.Context;
import android.net.Uri;

import androidx.camera.core.impl.c_2;

import crash.CrashReporter;

import com.fenlelia.libraries.common.android.PolarisFileProvider;

import java.io.File;

public final class ZalraRixPhotoUriProviderImpl {
    public final File photoDirectory;
    public final Context context;

    public ZalraRixPhotoUriProviderImpl(Context context, File photoDirectory) {
        this.photoDirectory = photoDirectory;
        this.context = context;
    }

    public final Uri createTemporaryPhotoUri() {
        Uri uri;
        try {
            int providerConstant = PolarisFileProvider.a;
            // The name is built from "TEMP_", the current time in milliseconds and ".jpg".
            uri = ButtonHelper.getUriForFile(this.context, new File(this.photoDirectory, c_2.q(("TEMP_" + String.valueOf(System.currentTimeMillis())), ".jpg")));
        } catch (Exception e) {
            // Any failure is sent to CrashReporter wrapped with its cause, and null is returned,
            // so callers must handle a null Uri.
            CrashReporter.getInstance().record(new ZalraRixPhotoUriProviderImpl$UriProviderFilePathException("Create temporary photo file failed.", e));
            uri = null;
        }
        return uri;
    }
}
