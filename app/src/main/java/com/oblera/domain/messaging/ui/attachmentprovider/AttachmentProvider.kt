/*
 * Defines one attachment source: a picker intent to launch, a label to show, the permissions it
 * needs, and conversion of the picker result into a File and then into a message. The expected
 * order is to build the picker intent, read the result with extractAttachment off the main thread,
 * then pass the file to generateMessage.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Single

import java.io.File

interface AttachmentProvider {
    val type: Int
    val requestCode: Int
    /**
     * Implementations may throw these Play services exceptions while building the intent.
     */
    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
    fun provideIntentToOpenPicker(activity: Activity?): Intent?
    fun provideOptionToDisplay(context: Context?): String?
    @WorkerThread
    fun extractAttachment(context: Context?, data: Intent?): File?
    fun getRequiredPermissions(context: Context): Array<String>
    fun generateMessage(
        data: Intent?,
        file: File?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): Single<Optional<MessageModel>>
    /**
     * Tells whether a message produced by this source should be validated afterwards.
     */
    fun needValidation(): Boolean
}
