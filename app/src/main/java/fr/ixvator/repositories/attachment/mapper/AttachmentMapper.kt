package fr.ixvator.repositories.attachment.mapper

import fr.ixvator.libraries.standardlibraryextensions.unaccent
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Upper bound of the kept range, exclusive, so this control character itself is dropped.
 */
const val DELETE = '\u007F'

/**
 * Lower bound of the kept range, exclusive: this and every lower control character are dropped,
 * except the tab.
 */
const val UNIT_SEPARATOR = '\u001F'

const val HORIZONTAL_TABULATION = '\t'

const val ATTACHMENT_KEY = "attachment"

const val ATTACHMENT_ID_KEY = "attachment_id"

/**
 * Transforms a File into a MultipartBody.Part for attachment upload.
 *
 * @return MultipartBody.Part representing the attachment file for upload.
 */
fun toAttachmentMultipartBody(file: File): MultipartBody.Part {
    // The name is unaccented first so accented letters survive as their plain form instead of
    // being stripped by the ASCII filter.
    return MultipartBody.Part.createFormData(
        ATTACHMENT_KEY,
        onlyMultipartAllowedCharacters(file.name.unaccent()),
        file.asRequestBody("*/*".toMediaType())
    )
}

/**
 * Keeps only characters from space to tilde plus the tab, so "naïve.pdf" after unaccent becomes
 * "naive.pdf" and any remaining non-ASCII letter is removed; an all-non-ASCII name yields an empty
 * string.
 */
fun onlyMultipartAllowedCharacters(string: String): String = buildString {
    string.forEach { char ->
        // Keeps printable ASCII characters and the horizontal tabulation
        if ((char > UNIT_SEPARATOR || char == HORIZONTAL_TABULATION) && char < DELETE) append(char)
    }
}

/**
 * Transforms an attachment ID into a Map to use it as a body in the mark as default attachment request.
 * `{
 *    "attachment_id": "<attachmentId>"
 * }`
 */
fun toMarkAttachmentAdDefaultBody(attachmentId: String): Map<String, String> = mapOf(ATTACHMENT_ID_KEY to attachmentId)
