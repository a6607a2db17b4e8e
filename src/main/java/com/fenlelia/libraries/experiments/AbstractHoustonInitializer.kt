/*
 * Androidx Startup initializer that has a subclass build a component, then starts a datafile
 * download. The component's client holder is wired into the datafile config, and the download is
 * handed a callback built from that same config.
 */
package com.fenlelia.libraries.experiments

import android.content.Context
import androidx.startup.Initializer
import clientholder.ClientHolder
import datafileconfig.DatafileConfig
import datafiledownload.DatafileDownloadCallback

abstract class AbstractHoustonInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    fun initialize(context: Context) {
        createComponent(context).also {
            val datafileConfig = it.datafileConfig
            // Bound property reference, so the provider reads the holder's client each time it is
            // called.
            datafileConfig.clientProvider = it.clientHolder::client
            DatafileDownloadCallback(datafileConfig, context).let { callback ->
                datafileConfig.datafileHandler.downloadDatafile(context, datafileConfig.config, callback)
            }
        }
    }

    abstract fun createComponent(context: Context): HoustonComponent

    /**
     * Declares no other initializers that must run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    interface HoustonComponent {
        val clientHolder: ClientHolder
        val datafileConfig: DatafileConfig
    }
}
