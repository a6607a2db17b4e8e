/*
 * Uploads one identity document for a user as a WorkManager job, with DOC_TYPE_DATA_KEY choosing
 * which kind. An ID card or a driving licence sends a front and a back image, and a passport sends
 * one image. For the chosen type, the code reads the user id and URIs from the input data and
 * turns each URI's bytes into an application/octet-stream body. Those bodies go into their
 * matching slots of the upload call, and every other slot is null. All branch work runs inside
 * Single.defer, so input reads, file reads and the upload happen at subscription, and any error
 * among them ends as Result.failure().
 */
package fr.ixvator.repositories.escrow.work

import AZ.DocumentUploadApi
import AZ.EscrowRemoteSource
import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import io.reactivex.rxjava3.core.Single
import jk.UriContentReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SubmitIdentityDocumentWorker constructor(
    private val remoteSource: EscrowRemoteSource,
    private val uriContentReader: UriContentReader,
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        // Only the type key is read eagerly, so if it is absent, !! throws from createWork before
        // the failure mapping can apply.
        val type = inputData.getString("DOC_TYPE_DATA_KEY")!!

        // Each branch must yield a Single<Result>, and the three upload branches map whatever the
        // upload emits to Result.success().
        val work: Single<Result> = Single.defer<Result> { when (type) {
            "TYPE_ID_CARD" -> {
                val userId = inputData.getString("USER_ID")!!
                // Input keys differ per type: an ID card uses ID_CARD_FRONT_DATA_KEY and
                // ID_CARD_BACK_DATA_KEY, a driving licence uses its own front/back pair, and a
                // passport uses PASSPORT. Every branch also needs USER_ID.
                val idCardFrontUri =
                    Uri.parse(inputData.getString("ID_CARD_FRONT_DATA_KEY")!!)
                val idCardBackUri =
                    Uri.parse(inputData.getString("ID_CARD_BACK_DATA_KEY"))
                // Reading happens when the Single is subscribed, so read errors go through
                // onErrorReturn.
                val idCardFront = uriContentReader.readBytes(idCardFrontUri)
                    .toRequestBody("application/octet-stream".toMediaType())
                // The front is read before the back, so if reading the front fails, the back is
                // never read and no upload is made.
                val idCardBack = uriContentReader.readBytes(idCardBackUri)
                    .toRequestBody("application/octet-stream".toMediaType())

                DocumentUploadApi.upload(
                    remoteSource = remoteSource,
                    userId = userId,
                    identityDocument = null,
                    identityDocumentFront = null,
                    identityDocumentBack = null,
                    drivingLicence = null,
                    drivingLicenceFront = null,
                    drivingLicenceBack = null,
                    bankStatement = null,
                    idCard = null,
                    idCardFront = idCardFront,
                    idCardBack = idCardBack,
                    passport = null,
                ).map { Result.success() }
            }

            "TYPE_DRIVING_LICENCE" -> {
                val userId = inputData.getString("USER_ID")!!
                val drivingLicenseFrontUri =
                    Uri.parse(inputData.getString("DRIVING_LICENCE_FRONT_DATA_KEY")!!)
                val drivingLicenseBackUri =
                    Uri.parse(inputData.getString("DRIVING_LICENCE_BACK_DATA_KEY"))
                val drivingLicenseFront = uriContentReader.readBytes(drivingLicenseFrontUri)
                    .toRequestBody("application/octet-stream".toMediaType())
                val drivingLicenseBack = uriContentReader.readBytes(drivingLicenseBackUri)
                    .toRequestBody("application/octet-stream".toMediaType())
                DocumentUploadApi.upload(
                    remoteSource = remoteSource,
                    userId = userId,
                    identityDocument = null,
                    identityDocumentFront = null,
                    identityDocumentBack = null,
                    drivingLicence = null,
                    drivingLicenceFront = drivingLicenseFront,
                    drivingLicenceBack = drivingLicenseBack,
                    bankStatement = null,
                    idCard = null,
                    idCardFront = null,
                    idCardBack = null,
                    passport = null,
                ).map { Result.success() }
            }

            "TYPE_PASSPORT" -> {
                val userId = inputData.getString("USER_ID")!!
                // A passport has a single image, which fills the passport slot instead of a
                // front/back pair.
                val passportUri =
                    Uri.parse(inputData.getString("PASSPORT")!!)
                val passport = uriContentReader.readBytes(passportUri)
                    .toRequestBody("application/octet-stream".toMediaType())
                DocumentUploadApi.upload(
                    remoteSource = remoteSource,
                    userId = userId,
                    identityDocument = null,
                    identityDocumentFront = null,
                    identityDocumentBack = null,
                    drivingLicence = null,
                    drivingLicenceFront = null,
                    drivingLicenceBack = null,
                    bankStatement = null,
                    idCard = null,
                    idCardFront = null,
                    idCardBack = null,
                    passport = passport
                ).map { Result.success() }
            }

            else -> {
                // An unknown type such as "TYPE_VISA" becomes an error Single rather than a thrown
                // exception, so it also ends as Result.failure().
                Single.error<Result>(
                    IllegalArgumentException(
                        "${inputData.getString("DOC_TYPE_DATA_KEY")!!} isn't a valid type"
                    )
                )
            }
        } }

        // Every error from the deferred block, whether a missing key, an unreadable URI or a
        // failed upload, becomes Result.failure(), so WorkManager marks the work failed and does
        // not retry it.
        return work.onErrorReturn { Result.failure() }
    }
}
