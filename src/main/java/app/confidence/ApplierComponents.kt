/*
 * Groups the flag-applier collaborators: the status processor, the input handler, a preference
 * store and a lock function. eventFlow and resultFactory are built lazily on first access.
 * writeQueue and readQueue are argument-less, rendezvous channels, so each send suspends until a
 * receiver takes the item.
 */
package app.confidence

import app.compose.runtime.DispatchFunction2
import app.prefs.PreferenceStore
import fr.ixvator.features.accountplaceholder.ui.PlaceholderLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel

class ApplierComponents(
    val flagApplier: ApplyInstanceStatusProcessor,
    val inputHandler: FlagApplierInputHandler,
    val preferences: PreferenceStore,
    val lock: DispatchFunction2,
    dispatcher: CoroutineDispatcher
) {
    /**
     * The dispatcher is not kept as a property; it reaches only this lazy initializer.
     */
    val eventFlow: Lazy<Any> = lazy(PlaceholderLambda(4, dispatcher))
    val writeQueue: Channel<Any> = Channel()
    val readQueue: Channel<Any> = Channel()
    val resultFactory: Lazy<Any> = lazy(ResultFactory)
}
