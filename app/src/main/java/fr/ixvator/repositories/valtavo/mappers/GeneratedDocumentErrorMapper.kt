/*
 * Maps a failed generated-document call onto GeneratedDocumentError. Only IO and Timeout become
 * Network, while Http at any status code, Parsing and Unknown all become Unknown carrying the
 * throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentError

fun ApiCallFailure.toGeneratedDocumentError(): GeneratedDocumentError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> GeneratedDocumentError.Network

        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> GeneratedDocumentError.Unknown(throwable)
    }
