package brivovel

import app.zalvavo.state.EventBus
import app.savedsearch.adapter.InvokeFunctionAdapter
import app.savedsearch.adapter.MessagingShortcutAdapter
import app.savedsearch.adapter.RefreshAdapter
import app.savedsearch.adapter.SavedSearchActions
import app.shortcuts.HeaderRequestBuilder
import app.user.sync.GetUserUseCase
import batch.push2.CrmPushManager
import fr.ixvator.libraries.messaging.MessagingDeviceRegistrar

/**
 * Dependencies shared by RenveLioSyncLambda and PushSyncLambda; of these, those lambdas read only
 * renveLioHandler, invokeFunctionAdapter, messaging and expireActivePlaceHolderUseCase.
 */
class SessionData2(
    val renveLioHandler: SavedSearchActions,
    val invokeFunctionAdapter: InvokeFunctionAdapter,
    val playServicesChecker: MessagingShortcutAdapter,
    val getUser: GetUserUseCase,
    val pushManager: CrmPushManager,
    val authentTrackerListener: HeaderRequestBuilder,
    val appLifecycleTracker: RefreshAdapter,
    val messaging: MessagingDeviceRegistrar,
    val expireActivePlaceHolderUseCase: EventBus
)
