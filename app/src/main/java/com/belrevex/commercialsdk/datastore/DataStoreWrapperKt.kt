/*
 * Name under which the preferences DataStore file is created.
 */
package com.belrevex.commercialsdk.datastore

internal const val LIBERTY_DATA_STORE: String = "liberty_ds"
