/*
 * Shared values: a page size of 20 and the online_store key string.
 */
package fr.ixvator.features.tortenia.ui.ads.old

const val PAGE_SIZE = 20

const val ONLINE_STORE_KEY = "online_store"
