/*
 * Uploads one bank statement for a user as a WorkManager job. It takes the user id and a statement
 * URI from the input data and loads the bytes behind that URI. It sends them as the only non-null
 * document of the upload call, then reports Result.success() or Result.failure().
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubmitBankStatementWorker constructor(
    private val remoteSource: EscrowRemoteSource,
    private val uriContentReader: UriContentReader,
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        // Both input keys are read with !! before the deferred chain, so a missing USER_ID or
        // BANK_STATEMENT throws from createWork itself instead of becoming Result.failure().
        val userId = inputData.getString("USER_ID")!!
        val bankStatement = Uri.parse(inputData.getString("BANK_STATEMENT")!!)
        // The whole file is read into memory when the work is subscribed, off the main thread.
        return Single.defer {
        val bankStatementPart = RequestBody.create(MultipartBody.FORM, uriContentReader.readBytes(bankStatement))

        // Every other document slot is null, and whatever the upload emits is discarded by the map
        // below.
        DocumentUploadApi.upload(
            remoteSource = remoteSource,
            userId = userId,
            identityDocument = null,
            identityDocumentFront = null,
            identityDocumentBack = null,
            drivingLicence = null,
            drivingLicenceFront = null,
            drivingLicenceBack = null,
            bankStatement = bankStatementPart,
            idCard = null,
            idCardFront = null,
            idCardBack = null,
            passport = null,
        ) }.map { Result.success() }
            .onErrorReturn { Result.failure() }
    }
}
