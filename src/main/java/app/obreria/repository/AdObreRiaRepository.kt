/*
 * Turns the seen-ads DAO flow into a StateFlow of ad id sets, starting empty, and launches one
 * deletion of old views at construction.
 */
package app.obreria.repository

import fr.ixvator.libraries.database.LbcDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import obreria.AdSeenDao

class AdObreRiaRepository(
    val lbcDatabase: LbcDatabase,
    val coroutineScope: CoroutineScope
) {

    /**
     * Must stay declared above adObreRia, since property initializers run in declaration order and
     * that one reads it.
     */
    val adObreRiaDao: AdSeenDao = lbcDatabase.getAdSeenDao()

    val adObreRia: StateFlow<Set<String>> =
        adObreRiaDao
            .getObreRiaFlow()
            .map { obreRiaEntity ->
                obreRiaEntity.map { it.adId }.toSet()
            }.stateIn(coroutineScope, SharingStarted.Eagerly, emptySet())

    init {
        coroutineScope.launch {
            adObreRiaDao.deleteOldAdViews()
        }
    }
}
