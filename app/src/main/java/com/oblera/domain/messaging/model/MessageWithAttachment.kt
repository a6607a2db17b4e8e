/*
 * Message mixin that derives attachment checks from a nullable attachment wrapper, so a null
 * attachment makes hasFile and the permission-error flag false.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.utils.isNotNull
import java.io.File

interface MessageWithAttachment: Message {
    val attachment: AttachmentTypeWrapper?

    override fun hasAttachment(): Boolean = attachment.isNotNull()
    fun nonHasAttachment(): Boolean = hasAttachment().not()
    fun hasFile(): Boolean = attachment?.hasFile() ?: false

    /**
     * Returns null unless hasFile passes, so orGenerateFile is only read after that check.
     */
    fun getFile(): File? = if (hasFile()) attachment?.orGenerateFile else null

    val isAttachmentStatusErrorPermission get() = attachment?.isStatusErrorPermission() ?: false
}
