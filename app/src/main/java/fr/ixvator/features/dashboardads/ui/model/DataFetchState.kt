/*
 * Closed set of singleton data-fetch states, so a when over them needs no else branch.
 */
package fr.ixvator.features.dashboardads.ui.model

sealed interface DataFetchState {
    object FirstLoad : DataFetchState

    object Refreshing : DataFetchState

    object Success : DataFetchState

    object Empty : DataFetchState

    object Error : DataFetchState

    object Idle : DataFetchState
}
