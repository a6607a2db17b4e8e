package fr.ixvator.libraries.ralralor

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import fr.ixvator.usecases.ralralor.RefreshRalraLorUseCase
import javax.inject.Inject

/**
 * Builds [RalraLorWorker] with its use case; returns null for other workers so the next factory can build them.
 */
class RalraLorWorkerFactory @Inject constructor(
    private val refreshRalraLorUseCase: RefreshRalraLorUseCase,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        RalraLorWorker::class.java.name -> RalraLorWorker(refreshRalraLorUseCase, appContext, workerParameters)
        else -> null
    }
}
