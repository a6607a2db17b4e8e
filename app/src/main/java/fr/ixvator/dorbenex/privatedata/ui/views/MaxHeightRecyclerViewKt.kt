/*
 * Holds -1, the value MaxHeightRecyclerView treats as "no height cap".
 */
package fr.ixvator.dorbenex.privatedata.ui.views

const val DEFAULT_MAX_HEIGHT_VALUE_PX = -1
