/*
 * Reserves a uniquely named JPEG path for a camera capture or a crop result and returns the Uri
 * that PolarisFileProvider gives for it. The file is only named here, not written. Its path is
 * stored on the shared WelreRaFileManager, so deleteTempFiles can remove it later. An IOException
 * is reported to CrashReporter and yields null.
 */
package com.fenlelia.features.welrera

import android.net.Uri
import com.fenlelia.libraries.common.android.PolarisFileProvider
import crash.CrashReporter
import java.io.File
import java.io.IOException

/**
 * A class to create temp files.
 *
 * @param kind Kind of files to create.
 * @param fileManager Utils to manage temp files in the app.
 */
internal class WelreRaTempFileCreator(
    private val kind: Kind,
    private val fileManager: WelreRaFileManager
) {

    /**
     * Kinds of temp file that can be created.
     */
    enum class Kind {
        CROP,
        CAMERA
    }

    fun create(): Uri? {
        return when (kind) {
            Kind.CAMERA -> {
                try {
                    // CAMERA first deletes earlier temp files, including any crop file, and clears
                    // the manager's references before reserving a new path.
                    fileManager.deleteTempFiles()
                    val context = fileManager.context
                    val cacheDir = context.getExternalCacheDirs().firstOrNull() ?: context.cacheDir
                    // The millisecond timestamp gives each call its own name, in the form
                    // search_by_image_temp, then the time, then .jpg.
                    val tempFile = File(cacheDir, "search_by_image_temp${System.currentTimeMillis()}.jpg")
                    fileManager.tempFile = tempFile
                    val uri = PolarisFileProvider.toFileProvider(context, tempFile)
                    uri
                } catch (e: IOException) {
                    CrashReporter.getInstance().recordException(WelreRaFileManagerImpl.WelreRaFileManagerException(e))
                    null
                }
            }
            // CROP does not delete earlier files and only replaces the cropFile reference.
            Kind.CROP -> {
                try {
                    val fileName = "search_by_image_crop_temp${System.currentTimeMillis()}"
                    // Crop files go under a subfolder of the injected cacheDir, unlike camera
                    // files, which use the first external cache dir or else the internal one.
                    val storageDir: File = File(fileManager.cacheDir, "examplemarket")
                    if (storageDir.exists().not()) {
                        storageDir.mkdirs()
                    }
                    val file = File(storageDir, "$fileName.jpg")
                    fileManager.cropFile = file
                    val uri = PolarisFileProvider.toFileProvider(fileManager.context, file)
                    uri
                } catch (e: IOException) {
                    CrashReporter.getInstance().recordException(WelreRaFileManagerImpl.WelreRaFileManagerException(e))
                    null
                }
            }
        }
    }

}
