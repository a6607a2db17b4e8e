/*
 * Builds WorkManager workers that need constructor dependencies, for two unrelated sets of
 * workers. Each public constructor stores its three dependencies in untyped fields along with a
 * kind number. createWorker then reads kind, casts the fields back to the types that constructor
 * took, and matches the requested class name. A factory made with the first constructor can only
 * create LoginStatusTrackerWorker. One made with the second creates either of the two send-message
 * workers, and any other class name gives null.
 */
package app.flowmap

import app.background.BannerTracker
import app.prerequisite.ItemCoordinates
import app.savedsearch5.SavedSearchRepository
import app.notifications3.NotificationChannelManager
import app.config.DefaultSettings
import coroutine.continuation.StringListBuilder
import app.messaging.SendMessageUseCase
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import fr.ixvator.libraries.loginstatustracker.worker.LoginStatusTrackerWorker
import fr.ixvator.repositories.messaging.workers.SendMessageWorker
import fr.ixvator.repositories.messaging.workers.SendMessageWorkerOld

class AppWorkerFactory private constructor(
    private val kind: Int,
    private val useCase: Any,
    private val secondaryDependency: Any,
    private val tertiaryDependency: Any,
) : WorkerFactory() {
    /**
     * Fixes kind at 1 and stores the three arguments in the order the kind 1 branch casts them
     * back.
     */
    constructor(
        capitalizeWordsUseCase: StringListBuilder,
        sendMessageWorkerUseCase: BannerTracker,
        loggedInBackgroundUseCase: SavedSearchRepository
    ) : this(1, capitalizeWordsUseCase, sendMessageWorkerUseCase, loggedInBackgroundUseCase)

    /**
     * Fixes kind at 0, which falls to the else branch of createWorker, where the same three fields
     * are read as message dependencies.
     */
    constructor(
        sendMessageUseCase: SendMessageUseCase,
        loggedInBackgroundUseCase: NotificationChannelManager,
        sendMessageWorkerUseCase: ItemCoordinates
    ) : this(0, sendMessageUseCase, loggedInBackgroundUseCase, sendMessageWorkerUseCase)

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (kind) {
        1 -> {
            // The casts hold only because kind is set together with matching argument types by the
            // public constructors; a mismatch would throw ClassCastException.
            val capitalizeWordsUseCase = useCase as StringListBuilder
            val sendMessageWorkerUseCase = secondaryDependency as BannerTracker
            val loggedInBackgroundUseCase = tertiaryDependency as SavedSearchRepository
            if (workerClassName == LoginStatusTrackerWorker::class.java.name) {
                LoginStatusTrackerWorker(
                    appContext,
                    workerParameters,
                    capitalizeWordsUseCase,
                    sendMessageWorkerUseCase,
                    DefaultSettings,
                    loggedInBackgroundUseCase
                )
            } else {
                // Returning null lets WorkManager fall back to its default reflection-based
                // creation for this class name.
                null
            }
        }
        else -> {
            val handleAdditionalChannelsUseCase = useCase as SendMessageUseCase
            val loggedInBackgroundUseCase = secondaryDependency as NotificationChannelManager
            val sendMessageWorkerUseCase = tertiaryDependency as ItemCoordinates
            when (workerClassName) {
                SendMessageWorkerOld::class.java.name -> SendMessageWorkerOld(
                    appContext,
                    workerParameters,
                    handleAdditionalChannelsUseCase,
                    loggedInBackgroundUseCase,
                    sendMessageWorkerUseCase
                )
                SendMessageWorker::class.java.name -> SendMessageWorker(
                    appContext,
                    workerParameters,
                    handleAdditionalChannelsUseCase,
                    loggedInBackgroundUseCase,
                    sendMessageWorkerUseCase
                )
                else -> null
            }
        }
    }
}
