package com.fenlelia.libraries.common.android

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import fr.ixvator.constant.ContentProviders
import java.io.File

/**
 * Shared paths come only from the polaris_module_paths resource.
 */
class PolarisFileProvider: FileProvider(R.xml.polaris_module_paths) {

    companion object {
        const val defaultFlags = 0x0

        /**
         * A content URI for [file] under the authority the manifest gives this provider
         * ([ContentProviders.IMAGE_PROVIDER]).
         */
        fun getUriForFile(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, ContentProviders.IMAGE_PROVIDER, file)

        /** The same URI in the argument order its other callers use. */
        fun asFileProviderUri(file: File, context: Context): Uri = getUriForFile(context, file)
    }
}
