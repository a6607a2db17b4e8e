package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.mappers.toError
import java.io.File
import org.jetbrains.annotations.VisibleForTesting

/**
 * No error and a partner not known to be blocked; a null conversation or null flag still enables
 * reply.
 */
fun GetConversationResult.isReplyEnabled() =
    toError() == null && this.conversation?.partner?.blocked != true

/**
 * Special invisible characters that are trimmed in addition to whitespaces.
 */
private val whitespaces = listOf(
    0x061C,
    0x200E,
    0x200F
)

/**
 * Extension function to remove whitespaces before and after a String.
 * Unlike built-in Java trim, it also removes all Unicode whitespaces.
 *
 * @return The [String] without whitespaces at the beginning and end
 */
fun String.trimWhiteSpaces(): String {
    // A character is kept if it is neither a whitespace nor one of the listed code points.
    val firstElementIndex = indexOfFirst { it.isWhitespace().not() && whitespaces.contains(it.code).not() }
    val lastElementIndex = indexOfLast { it.isWhitespace().not() && whitespaces.contains(it.code).not() }
    // Only whitespaces: nothing is left
    if (firstElementIndex == -1) {
        return ""
    }
    // The end index is exclusive, hence +1; for "  ab " the indices are 2 and 3, giving "ab".
    return this.subSequence(firstElementIndex, lastElementIndex + 1).toString()
}

@VisibleForTesting
fun File.toNewMessageAttachment(
    contentType: String
) = Attachment(
    // Temporary file path
    remoteNormalizedUrl = this.absolutePath.orEmpty(),
    mimeType = contentType,
    localUri = this
)
