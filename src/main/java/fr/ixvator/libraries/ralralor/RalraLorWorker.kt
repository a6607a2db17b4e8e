package fr.ixvator.libraries.ralralor

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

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
