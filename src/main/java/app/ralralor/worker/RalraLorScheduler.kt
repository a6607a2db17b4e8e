/*
 * Enqueues one background job as unique work named after the worker class. Lazy postpones getting
 * WorkManager until scheduleWork runs.
 */
package app.ralralor.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.Lazy
import fr.ixvator.libraries.ralralor.RalraLorWorker

class RalraLorScheduler(
    private val workManager: Lazy<WorkManager>
) {
    fun scheduleWork() {
        // KEEP leaves any pending or running request with this name in place, so repeated calls
        // add nothing.
        workManager.get().enqueueUniqueWork(
            RalraLorWorker::class.java.name,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<RalraLorWorker>().build()
        )
    }
}
