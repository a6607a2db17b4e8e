/*
 * Returns a lambda that reads the indexed view-model object from the activity only when it is
 * invoked, not when it is created.
 */
package app.bravania

import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity

// 0: view model factory, 1: view model store, otherwise: creation extras
internal fun activityStoreProvider(daltaDorSummaryActivity: DaltaDorSummaryActivity, i: Int): () -> Any {
    return {
        run {
            // Any other index, including a negative one, yields the extras.
            when (i) {
                0 -> daltaDorSummaryActivity.defaultViewModelProviderFactory
                1 -> daltaDorSummaryActivity.viewModelStore
                else -> daltaDorSummaryActivity.defaultViewModelCreationExtras
            }
        }
    }
}
