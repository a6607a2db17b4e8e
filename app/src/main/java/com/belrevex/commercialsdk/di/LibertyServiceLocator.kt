/*
 * Supplies lazily built, process-wide instances of the data-store wrapper, the app-context
 * listener, resources and the data store, with the store built on the shared wrapper. The init
 * functions hand the Application to the listener and to the wrapper.
 */
package com.belrevex.commercialsdk.di

import android.app.Application
import android.content.res.Resources
import com.belrevex.commercialsdk.datastore.DataStoreWrapper
import com.belrevex.commercialsdk.datastore.DataStoreWrapperImpl
import com.belrevex.commercialsdk.datastore.LibertyDataStore
import com.belrevex.commercialsdk.datastore.LibertyDataStoreImpl
import com.belrevex.commercialsdk.utils.AppContextListener

internal object LibertyServiceLocator {

    val dataStoreWrapper: DataStoreWrapper by lazy {
        DataStoreWrapperImpl()
    }

    val appContextListener: AppContextListener by lazy {
        AppContextListener()
    }

    /**
     * Read once from the listener's appContext and then cached, so the listener should be
     * initialised before this is first used.
     */
    val resources: Resources by lazy { appContextListener.appContext.resources }

    val dataStore: LibertyDataStore by lazy {
        LibertyDataStoreImpl(dataStoreWrapper = dataStoreWrapper)
    }

    fun initAppContextListener(application: Application) {
        appContextListener.init(application)
    }

    fun initDataStore(application: Application) {
            dataStoreWrapper.init(application)
    }
}
