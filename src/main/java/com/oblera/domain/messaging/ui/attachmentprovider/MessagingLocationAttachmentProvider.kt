/*
 * Supplies the location option of the messaging attachment picker: a label from resources, an
 * Intent for LocationActivity and the location permissions to request. No file is produced; after
 * the picker returns, generateMessage passes the result Intent, the conversation request and
 * optional creation data to GenerateLocationMessage, which yields the message as a Single of
 * Optional.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage
import com.oblera.domain.messaging.ui.location.LocationActivity
import io.reactivex.Single
import java.io.File

class MessagingLocationAttachmentProvider(private val generateLocationMessage: GenerateLocationMessage) : AttachmentProvider {

    override val requestCode: Int
        get() = MessagingLocationAttachmentProvider.LOCATION_REQUEST_CODE
    override val type: Int
        get() = LOCATION_TYPE

    /**
     * A null context yields a null label.
     */
    override fun provideOptionToDisplay(context: Context?): String? =
            context?.resources?.getString(R.string.mc_location_attachment_provider_message)

    /**
     * Without an activity no picker Intent can be built, so null is returned.
     */
    override fun provideIntentToOpenPicker(activity: Activity?): Intent? =
            if (activity != null) {
                Intent(activity, LocationActivity::class.java)
            } else {
                null
            }

    /**
     * Both fine and coarse location permissions are requested together.
     */
    override fun getRequiredPermissions(context: Context): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun needValidation(): Boolean = false

    /**
     * Always null, so generateMessage works from the Intent alone.
     */
    override fun extractAttachment(context: Context?, data: Intent?): File? = null

    override fun generateMessage(data: Intent?, file: File?, request: ConversationRequest, createConversationData: CreateConversationData?): Single<Optional<MessageModel>> {
        // The file argument is ignored; only data, request and createConversationData are
        // forwarded.
        return generateLocationMessage.execute(data, request, createConversationData)
    }

    companion object {
        private const val LOCATION_REQUEST_CODE = 303
        // Attachment type identifier for location messages
        private const val LOCATION_TYPE = 2
    }
}
