/*
 * Supplies insert SQL for AdObreRiaTable and binds an AdObreRiaDatabaseModel to it, id at position
 * 1 and adId at position 2, with a different call for null values.
 */
package app.settings

import Ox.e_2
import app.sqlite.c_2

/**
 * Insert adapter for AdObreRiaDatabaseModel.
 * Binds the entity fields to the insert statement.
 */
class AdObreRiaInsertAdapter : e_2() {

    override fun c(): String {
        // OR REPLACE overwrites any stored row with the same id.
        return "INSERT OR REPLACE INTO `AdObreRiaTable` (`id`,`adId`) VALUES (?,?)"
    }

    override fun b(statement: c_2, entity: Any?) {
        val item = entity as AdObreRiaDatabaseModel
        val _tmpId = item.id
        if (_tmpId == null) {
            statement.l(1)
        } else {
            statement.d(1, (_tmpId).toLong())
        }
        val _tmpAdId = item.adId
        if (_tmpAdId == null) {
            statement.l(2)
        } else {
            statement.m(2, _tmpAdId)
        }
    }
}
