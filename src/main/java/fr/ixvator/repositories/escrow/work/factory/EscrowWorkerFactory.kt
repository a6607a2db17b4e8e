/*
 * Builds the two KYC document upload workers for WorkManager by matching the requested class name.
 * Each worker gets the shared UriContentReader and a KycRemoteSource picked from its own input
 * data. Whoever enqueues these workers must first store the tag "ESCROW" or "KYC_AUTO" under
 * KYC_REMOTE_TAG_DATA_KEY. A missing or different tag makes worker creation throw.
 */
package fr.ixvator.repositories.escrow.work.factory

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import fr.ixvator.common.android.content.uri.UriContentReader
import fr.ixvator.repositories.escrow.injection.Escrow
import fr.ixvator.repositories.escrow.injection.KycAuto
import fr.ixvator.repositories.escrow.remote.KycRemoteSource
import fr.ixvator.repositories.escrow.work.SubmitBankStatementWorker
import fr.ixvator.repositories.escrow.work.SubmitIdentityDocumentWorker
import javax.inject.Inject
import javax.inject.Provider

/**
 * Tag to identify the type of requested kyc remote source.
 */
internal const val KYC_REMOTE_TAG_DATA_KEY = "KYC_REMOTE_TAG"

/**
 * Creates the KYC document workers with the remote source selected by their input data.
 */
internal class EscrowWorkerFactory @Inject constructor(
    private val uriContentReader: UriContentReader,
    @Escrow private val escrowRemoteSource: Provider<KycRemoteSource>,
    @KycAuto private val kycAutoRemoteSource: Provider<KycRemoteSource>,
) : WorkerFactory() {
    /**
     * Returns null for any class name other than the two handled ones, which lets WorkManager fall
     * back to its other ways of creating those workers.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        // Matches on the fully qualified Java class name, the same string WorkManager passes in
        // for a worker enqueued by its class.
        SubmitBankStatementWorker::class.java.name ->
            SubmitBankStatementWorker(
                remoteSource = getRemoteSource(workerParameters.inputData),
                uriContentReader = uriContentReader,
                appContext = appContext,
                params = workerParameters
            )

        SubmitIdentityDocumentWorker::class.java.name ->
            SubmitIdentityDocumentWorker(
                remoteSource = getRemoteSource(workerParameters.inputData),
                uriContentReader = uriContentReader,
                appContext = appContext,
                params = workerParameters
            )

        else -> null
    }

    /**
     * Picks the [KycRemoteSource] matching the tag stored in the worker input data.
     */
    private fun getRemoteSource(data: Data): KycRemoteSource = when (getRemoteTag(data)) {
        "ESCROW" -> escrowRemoteSource.get()
        "KYC_AUTO" -> kycAutoRemoteSource.get()
        else -> error("${getRemoteTag(data)} is an unknown remote source tag")
    }

    /**
     * The !! makes a work request without the tag fail with a NullPointerException. A present but
     * unknown tag, such as "MANUAL", instead reaches error() above and throws an
     * IllegalStateException.
     */
    private fun getRemoteTag(data: Data): String = data.getString(KYC_REMOTE_TAG_DATA_KEY)!!
}
