/*
 * Declares ONLINE_STORE_KEY as a compile-time string constant for this package.
 */
package fr.ixvator.features.tortenia.ui.information

const val ONLINE_STORE_KEY = "online_store"
