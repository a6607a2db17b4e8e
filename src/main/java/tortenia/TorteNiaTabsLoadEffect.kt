package tortenia

import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine block collecting the total ad count of the data source.
 */
internal fun tabsAdCountSaverEffect(
    viewModel: TorteNiaTabsViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.dataSource.totalAdCount.collectLatest { totalAdCount ->
        AdCountSaver.saveTotalCount(
            totalAdCount = totalAdCount - viewModel.dataSource.topUsersAdCount,
            viewModel = viewModel
        )
    }
}

/**
 * Coroutine block loading the flags of the current owner.
 */
fun tabsLoadFlagsEffect(viewModel: TorteNiaTabsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.flags.loadFlowData(viewModel.getOwnerId())
}
