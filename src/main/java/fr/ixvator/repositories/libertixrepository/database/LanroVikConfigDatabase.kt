/*
 * Abstract database that exposes the config repository and holds one shared instance in its
 * companion.
 */
package fr.ixvator.repositories.libertixrepository.database

import app.lanrovik.LanroVikConfigRepository
import storage.ConfirmShippingContinuation

abstract class LanroVikConfigDatabase : ConfirmShippingContinuation() {

    abstract fun getLanroVikConfigDao(): LanroVikConfigRepository

    companion object {
        /**
         * Volatile makes a write to this field visible across threads.
         */
        @Volatile
        @JvmField
        var INSTANCE: LanroVikConfigDatabase? = null
    }
}
