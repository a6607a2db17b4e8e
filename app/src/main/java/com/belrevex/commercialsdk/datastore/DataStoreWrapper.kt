/*
 * Contract for an object that is first given a Context and then exposes a Preferences DataStore
 * built from it.
 */
package com.belrevex.commercialsdk.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

internal interface DataStoreWrapper {
    fun init(context: Context)
    val dataStore: DataStore<Preferences>
}
