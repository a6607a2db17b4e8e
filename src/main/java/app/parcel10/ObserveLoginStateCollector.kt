package app.parcel10

import flowmapping.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import navigation.BackStackEntry

// Collects the value stored under key in the entry's saved state; classId is passed on to the action
class ObserveLoginStateCollector(
    private val classId: Int,
    private val navBackStackEntry: BackStackEntry,
    private val handler: Function1<ObserveLoginState, Unit>,
    private val key: String
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        when (classId) {
            // Both branches watch the same key and differ only in the id given to the action; any
            // id other than 0 takes the second.
            0 -> MappedFlow(navBackStackEntry.savedStateHandle.d(null, key), 1)
                .collectLatest(LoginStateAction(0, navBackStackEntry, handler, key))
            else -> MappedFlow(navBackStackEntry.savedStateHandle.d(null, key), 1)
                .collectLatest(LoginStateAction(1, navBackStackEntry, handler, key))
        }
    }
}
