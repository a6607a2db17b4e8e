/*
 * Header states; only Count carries a value, the result number.
 */
package fr.ixvator.features.mapsearch.ui

sealed class HeaderState {

    object Retry : HeaderState()
    object Loading : HeaderState()
    data class Count(val value: Int) : HeaderState()
    object Empty : HeaderState()
}
