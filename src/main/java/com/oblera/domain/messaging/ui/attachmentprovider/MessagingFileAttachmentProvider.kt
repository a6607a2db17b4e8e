/*
 * Supplies any document picked through the system content picker as an attachment.
 * extractAttachment copies the picked URI's bytes into a temporary file created from its MIME
 * type, so later steps work on a local file rather than the external URI. generateMessage then
 * builds a message around that file with empty text and ignores the intent.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.copyInputStreamToFile
import com.oblera.domain.messaging.utils.TemporaryFileProvider

import io.reactivex.Single

import java.io.File
import java.io.IOException
import java.io.InputStream

import timber.log.Timber

class MessagingFileAttachmentProvider(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage
) : AttachmentProvider {
    override val type = 1
    override val requestCode = 300

    override fun provideOptionToDisplay(context: Context?) = context?.resources?.getString(R.string.mc_file_attachment_provider_message)
    override fun extractAttachment(context: Context?, data: Intent?): File? {
        val uri: Uri? = data?.data

        if (uri == null || context == null) return null

        val contentResolver: ContentResolver = context.contentResolver
        try {
            val mimeType = when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> contentResolver.getType(uri)
                else -> data?.type
            }

            val tempFile = temporaryFileProvider.provideTemporaryFileWithMimeType(mimeType)
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            inputStream.copyInputStreamToFile(tempFile)
            return tempFile
        } catch (e: IOException) {
            Timber.e(e, "IOException")
        }

        return null
    }

    override fun needValidation(): Boolean = true

    override fun provideIntentToOpenPicker(activity: Activity?): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }

    override fun getRequiredPermissions(context: Context): Array<String> {
        return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun generateMessage(
        data: Intent?,
        file: File?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): Single<Optional<MessageModel>> {
        return generateMessage.execute(messageContent = "", attachment = file, request = request, data = createConversationData)
    }
}
