package fr.ixvator.repositories.escrow.utils

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uses an in-memory [ByteArray] to create a [MultipartRequestBody].
 */
internal class ByteArrayMultipartRequestBody(
    bytes: ByteArray,
    onProgress: (percent: Float) -> Unit,
) : MultipartRequestBody(
    delegate = bytes.toRequestBody(MultipartBody.FORM),
    onProgress = onProgress,
)
