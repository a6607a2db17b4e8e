/*
 * Supplies camera capture as an attachment source. provideIntentToOpenPicker creates a temporary
 * file, keeps it in temporaryFile and passes its URI to the camera app as the output target.
 * extractAttachment later returns that same file if it exists. The calls must happen in that order
 * on the same instance, because nothing else sets the file.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.PermissionChecker
import com.oblera.domain.messaging.utils.TemporaryFileProvider
import com.oblera.domain.messaging.utils.UriProvider

import io.reactivex.Single

import java.io.File
import java.io.IOException

import timber.log.Timber

class MessagingCameraAttachmentProvider(
    private val uriProvider: UriProvider,
    private val authority: String,
    private val temporaryFileProvider: TemporaryFileProvider,
    private val cameraFileExtension: String,
    private val generateMessageUseCase: GenerateMessage,
    private val permissionChecker: PermissionChecker
) : AttachmentProvider {
    /**
     * Set when the intent is built and cleared on IOException. It is not reset after extraction,
     * so a later extract returns the previous file if it still exists.
     */
    private var temporaryFile: File? = null
    override val type = 3
    override val requestCode = 301

    override fun provideOptionToDisplay(context: Context?) = context?.resources?.getString(R.string.mc_camera_attachment_provider_message)
    /**
     * Ignores context and data. Returns null when no file was prepared or the file is not on disk.
     */
    override fun extractAttachment(context: Context?, data: Intent?): File? {
        // Since image capture is an application setup, we have to hold the temporary File until it is generated
        return temporaryFile.takeIf { it?.exists() ?: false }
    }

    override fun needValidation(): Boolean = true

    override fun provideIntentToOpenPicker(activity: Activity?): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            try {
                // The apply block stores the file before the URI is requested, so if
                // provideUriForFile throws an IOException, the catch resets temporaryFile.
                val uri: Uri? = uriProvider.provideUriForFile(activity, authority, temporaryFileProvider.provideTemporaryFileWithExtension(cameraFileExtension).apply {
                    temporaryFile = this
                })
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
            } catch (e: IOException) {
                // The intent is still returned on failure, only without EXTRA_OUTPUT.
                temporaryFile = null
                Timber.e(e, "provideIntentToOpenPicker(..) IOException ")
            }
        }
    }

    override fun getRequiredPermissions(context: Context): Array<String> {
        // CAMERA is requested only when permissionChecker returns true for it. Storage permission
        // is requested in both cases.
        val hasCameraFeature = permissionChecker.execute(context = context, permission = Manifest.permission.CAMERA)
        return when (hasCameraFeature) {
            true -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            false -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun generateMessage(
        data: Intent?,
        file: File?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): Single<Optional<MessageModel>> {
        return generateMessageUseCase.execute(messageContent = "", attachment = file, request = request, data = createConversationData)
    }
}
