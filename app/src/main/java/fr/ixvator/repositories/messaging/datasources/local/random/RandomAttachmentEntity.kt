/*
 * Builds an AttachmentEntity whose fields come from the receiver Random unless the caller passes
 * them by name.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * remotePath and localPath are nullable but default to non-null strings, so pass null explicitly
 * for an attachment without them.
 */
@VisibleForTesting
fun Random.nextAttachmentEntity(
    id: Long = nextLong(),
    messageId: Long = nextLong(),
    remotePath: String? = nextAlphaNumericalString(),
    contentType: String = nextAlphaNumericalString(),
    localPath: String? = nextAlphaNumericalString(),
): AttachmentEntity = AttachmentEntity(
    id = id,
    messageId = messageId,
    remotePath = remotePath,
    contentType = contentType,
    localPath = localPath,
)
