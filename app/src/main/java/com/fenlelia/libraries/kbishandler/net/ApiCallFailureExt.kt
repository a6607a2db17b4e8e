package com.fenlelia.libraries.kbishandler.net

import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * Transforms an [ApiCallFailure] into a [FileUploadFailure]
 *
 * Note: A [ApiCallFailure.Unknown] could be a non [IOException], for example a bug, but since we
 * reencapsulate thrown exceptions into [ApiCallFailure] and we lose the difference between the two,
 * we will handle them as a [FileUploadFailure.Technical].
 */
fun ApiCallFailure.toFileUploadFailure(): FileUploadFailure =
    when (this) {
        is ApiCallFailure.IO -> {
            // Both IO errors and timeouts mean the server could not be reached, so both map to
            // Network.
            FileUploadFailure.Network
        }

        is ApiCallFailure.Timeout -> {
            FileUploadFailure.Network
        }

        is ApiCallFailure.Parsing -> {
            FileUploadFailure.Technical
        }

        is ApiCallFailure.Unknown -> {
            FileUploadFailure.Technical
        }

        is ApiCallFailure.Http -> {
            // HTTP 413 (Payload Too Large) is the only status code with its own failure. Every
            // other non-2xx code maps to Technical.
            if (this.code == 413) {
                FileUploadFailure.FileTooLarge
            } else {
                FileUploadFailure.Technical
            }
        }
    }
