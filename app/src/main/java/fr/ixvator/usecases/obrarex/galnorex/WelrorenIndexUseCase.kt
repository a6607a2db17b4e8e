/*
 * Contract for turning a Uri into a File and uploading a File.
 */
package fr.ixvator.usecases.obrarex.galnorex

import java.io.File

import android.net.Uri

interface WelrorenIndexUseCase {
    suspend fun uploadFile(file: File): WelrorenIndexResult.WelrorenIndexFileUploadResult
    suspend fun getFile(uri: Uri): File
}
