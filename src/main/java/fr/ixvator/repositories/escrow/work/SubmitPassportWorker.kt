/*
 * Uploads a user's identity document, either a passport or the front and back of an ID card, from
 * content URIs to a remote account as a one-shot WorkManager job. The companion factories build
 * requests that wait for a connected network and carry every parameter as strings in the input
 * Data. createWork reads those keys back through the Data extension properties, picks the upload
 * path by document type and maps the outcome to a Result. The factories and the extension
 * properties must use the same keys.
 */
package fr.ixvator.repositories.escrow.work

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import fr.ixvator.common.android.content.uri.UriContentReader
import fr.ixvator.repositories.escrow.remote.KycRemoteSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This Worker / WorkRequest runs once a network connection is available.
 * It submits the identity document (passport or ID card) to the [KycRemoteSource].
 */
class SubmitPassportWorker(
    private val remoteSource: KycRemoteSource,
    private val uriContentReader: UriContentReader,
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    /**
     * The non-null assertion throws when the key is absent; inside a deferred upload that throw
     * becomes a Completable error and so Result.failure.
     */
    private val Data.userId: String
        get() = getString(USER_ID_DATA_KEY)!!

    private val Data.passport: Uri
        get() = Uri.parse(getString(PASSPORT_DATA_KEY)!!)

    /**
     * Unlike the other keys, this one is read eagerly by the when in createWork, outside the Rx
     * chain, so a missing doc type throws out of createWork instead of becoming Result.failure.
     */
    private val Data.docType: String
        get() = getString(DOC_TYPE_DATA_KEY)!!

    private val Data.idCardFront: Uri
        get() = Uri.parse(getString(ID_CARD_FRONT_DATA_KEY)!!)

    private val Data.idCardBack: Uri
        get() = Uri.parse(getString(ID_CARD_BACK_DATA_KEY))

    /**
     * The Data extension properties read the fields on demand; an unknown doc type yields an
     * IllegalArgumentException error that ends as Result.failure.
     */
    override fun createWork(): Single<Result> {
        val work: Completable =
            when (inputData.docType) {
                // The document bytes are read when the Completable is subscribed, not while it is
                // being built.
                TYPE_PASSPORT -> Completable.defer { uploadPassport(inputData.userId, inputData.passport) }
                TYPE_ID_CARD -> Completable.defer { uploadIdCard(inputData.userId, inputData.idCardFront, inputData.idCardBack) }
                else -> Completable.error(IllegalArgumentException("${inputData.docType} isn't a valid type"))
            }

        // Both success and failure return the whole input Data, including the remote tag, as the
        // output Data. Only SocketTimeoutException retries; any other error, such as a failed
        // content read, fails the work for good.
        return work
            .toSingle { Result.success(inputData) }
            .onErrorReturn { throwable ->
                when (throwable) {
                    is SocketTimeoutException -> {
                        // Network failure - WorkManager will reschedule this computation.
                        Result.retry()
                    }
                    else -> {
                        // Any other failure - terminate the computation chain.
                        Result.failure(inputData)
                    }
                }
            }
    }

    private fun uploadIdCard(id: String, front: Uri, back: Uri): Completable {
        // Both sides are read fully into memory before any request is made, so a read error on
        // either face means nothing is uploaded.
        val frontBytes: ByteArray = uriContentReader.readBytes(front)
        val backBytes: ByteArray = uriContentReader.readBytes(back)
        // Only the two ID card parts are named in this call, so the passport part is never sent
        // together with them.
        return remoteSource.patchAccount(
            id = id,
            idCardFrontIdentity = frontBytes.toRequestBody(DOCUMENT_MEDIA_TYPE.toMediaType()),
            idCardBackIdentity = backBytes.toRequestBody(DOCUMENT_MEDIA_TYPE.toMediaType())
        )
    }

    private fun uploadPassport(id: String, passport: Uri): Completable {
        // A read exception is thrown inside Completable.defer, so it reaches onErrorReturn as an
        // error.
        val passportBytes: ByteArray = uriContentReader.readBytes(passport)

        return remoteSource.patchAccount(
            id = id,
            passportIdentity = passportBytes.toRequestBody(DOCUMENT_MEDIA_TYPE.toMediaType())
        )
    }

    companion object {

        /**
         * These values are stored in the input Data that WorkManager persists, so renaming them
         * would stop already enqueued work from finding its fields.
         */
        @VisibleForTesting
        internal const val USER_ID_DATA_KEY = "USER_ID"
        @VisibleForTesting
        internal const val PASSPORT_DATA_KEY = "PASSPORT"
        @VisibleForTesting
        internal const val ID_CARD_FRONT_DATA_KEY = "ID_CARD_FRONT_DATA_KEY"
        @VisibleForTesting
        internal const val ID_CARD_BACK_DATA_KEY = "ID_CARD_BACK_DATA_KEY"
        @VisibleForTesting
        internal const val DOC_TYPE_DATA_KEY = "DOC_TYPE_DATA_KEY"
        @VisibleForTesting
        internal const val TYPE_ID_CARD = "TYPE_ID_CARD"
        @VisibleForTesting
        internal const val TYPE_PASSPORT = "TYPE_PASSPORT"
        const val WORK_NAME = "SubmitPassportWorker"

        /**
         * Every document part is sent as raw bytes under this generic type, whatever the image
         * format.
         */
        const val DOCUMENT_MEDIA_TYPE = "application/octet-stream"

        /**
         * The URI is stored with toString and parsed back by the passport property. A retry uses
         * WorkManager's default backoff, since none is set here.
         */
        fun taskForPassport(userId: String, passport: Uri, remoteTag: String): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<SubmitPassportWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString(USER_ID_DATA_KEY, userId)
                        .putString(PASSPORT_DATA_KEY, passport.toString())
                        .putString(DOC_TYPE_DATA_KEY, TYPE_PASSPORT)
                        .putString(KYC_REMOTE_TAG, remoteTag)
                        .build()
                )
                .build()
        }

        /**
         * Both faces are stored as URI strings and are read only when the worker runs.
         */
        fun taskForIdCard(userId: String, frontFace: Uri, backFace: Uri, remoteTag: String): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<SubmitPassportWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString(USER_ID_DATA_KEY, userId)
                        .putString(ID_CARD_FRONT_DATA_KEY, frontFace.toString())
                        .putString(ID_CARD_BACK_DATA_KEY, backFace.toString())
                        .putString(DOC_TYPE_DATA_KEY, TYPE_ID_CARD)
                        .putString(KYC_REMOTE_TAG, remoteTag)
                        .build()
                )
                .build()
        }
    }
}
