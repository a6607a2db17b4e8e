/*
 * Triggers a background refresh by enqueuing unique RalraLorWorker work; WorkManager is only
 * resolved when refresh runs.
 */
package fr.ixvator.libraries.ralralor

import androidx.work.WorkManager

import dagger.Lazy
import dagger.Reusable

import javax.inject.Inject

@Reusable
class RalraLor @Inject constructor(
    private val workManager: Lazy<WorkManager>
) {

    fun refresh() {
        workManager.get().enqueueRalraLorWork()
    }
}
