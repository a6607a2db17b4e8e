package fr.ixvator.libraries.ralralor

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import fr.ixvator.usecases.ralralor.RefreshRalraLorUseCase

/**
 * Refreshes the locally stored contacted ads once (see [RefreshRalraLorUseCase]); a failed refresh ends the work as failed.
 */
class RalraLorWorker(
    private val refreshRalraLorUseCase: RefreshRalraLorUseCase,
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result =
        refreshRalraLorUseCase().fold({ Result.success() }, { Result.failure() })
}

/**
 * Work is keyed by the worker class name, so every caller shares one unique slot.
 */
fun WorkManager.enqueueRalraLorWork() {
    val request = OneTimeWorkRequest.Builder(RalraLorWorker::class.java)
        .build()

    // Unique work: an already pending refresh is kept instead of enqueuing another one
    enqueueUniqueWork(
        RalraLorWorker::class.java.name,
        ExistingWorkPolicy.KEEP,
        request
    )
}
