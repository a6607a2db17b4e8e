/*
 * Footer states: retry, end reached, loading, or idle.
 */
package fr.ixvator.features.mapsearch.ui

sealed class FooterState {

    object Retry : FooterState()
    object End : FooterState()
    object Loading : FooterState()
    object Idle : FooterState()
}
