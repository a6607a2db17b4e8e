/*
 * Keeps the Preferences DataStore obtained from the given Context so it can be handed out later,
 * which means init must run before any read.
 */
package com.belrevex.commercialsdk.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal class DataStoreWrapperImpl : DataStoreWrapper {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = LIBERTY_DATA_STORE)

    private lateinit var _dataStore: DataStore<Preferences>
    private lateinit var appContext: Context

    /**
     * Reading dataStore before this runs throws UninitializedPropertyAccessException, because
     * _dataStore is lateinit.
     */
    override fun init(context: Context) {
        appContext = context
        _dataStore = appContext.dataStore
    }

    override val dataStore: DataStore<Preferences>
        get() = _dataStore
}
