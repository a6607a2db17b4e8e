package features.lbc

import flows.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import navigation.BackStackEntry

/**
 * Collects the LBC code result stored in the [BackStackEntry]'s saved state under the key
 * selected by [kind] and forwards it to [onResult].
 *
 * - [kind] = 0 → "argument:dallaNoResult"
 * - [kind] = 1 → "arguments:dallaNoArgs"
 * - [kind] = 2 or 3 → "handle:dallaNoResult"
 * - [kind] = anything else → "LBC_CODE_RESULT_KEY"
 */
internal suspend fun CoroutineScope.collectSavedStateCodeResult(
    kind: Int,
    savedStateHandle: BackStackEntry,
    onResult: (Any) -> Unit,
) {
    // Kinds 2 and 3 share a key, so their results cannot be told apart here.
    val key = when (kind) {
        0 -> "argument:dallaNoResult"
        1 -> "arguments:dallaNoArgs"
        2, 3 -> "handle:dallaNoResult"
        else -> "LBC_CODE_RESULT_KEY"
    }
    // collectLatest drops the previous onResult call if a new value arrives before it finishes.
    FlowAdapter(
        savedStateHandle.getSavedStateHandle()
            .getStateFlow<String>(null, key),
        1,
    )
        .collectLatest { result ->
            onResult(result)
        }
}
