package app.ui.support

import app.auth.verification.SmsMethod
import app.auth.verification.VoiceMethod
import app.coroutines11.ForeignKey
import app.coroutines11.IndexInfo
import app.sqlite.SqlConnection
import app.sqlite.SqlStatement

fun SmsMethod.formatPhone(): String {
    // countryCode must be non-empty because its first character is read; "33" with number "612"
    // gives "+33 612".
    val code = if (countryCode[0] == '+') countryCode else "+".plus(countryCode)
    return "$code $number"
}

fun VoiceMethod.formatPhone(): String {
    val code = if (countryCode[0] == '+') countryCode else "+".plus(countryCode)
    return "$code $number"
}

/**
 * Column positions are looked up once, then each remaining row becomes a ForeignKey; the result is
 * sorted by ForeignKey's natural order.
 */
fun SqlStatement.readForeignKeys(): List<ForeignKey> {
    val idColumnIndex = getColumnIndex("id")
    val seqColumnIndex = getColumnIndex("seq")
    val tableColumnIndex = getColumnIndex("from")
    val toColumnIndex = getColumnIndex("to")
    val results = mutableListOf<ForeignKey>()
    while (step()) {
        val id = getLong(idColumnIndex).toInt()
        val seq = getLong(seqColumnIndex).toInt()
        val table = getText(tableColumnIndex)
        val to = getText(toColumnIndex)
        val foreignKey = ForeignKey(table, id, seq, to)
        results.add(foreignKey)
    }
    return results.sorted()
}

// Reads the index's column names and sort orders; null if the pragma lacks an expected column.
fun SqlConnection.readIndexInfo(table: String, unique: Boolean): IndexInfo? =
    prepare("PRAGMA index_xinfo(`$table`)").use {
        val idSeqno = it.getColumnIndex("seqno")
        val idCid = it.getColumnIndex("cid")
        val idName = it.getColumnIndex("name")
        val idDesc = it.getColumnIndex("desc")
        // getColumnIndex returns -1 for a missing column.
        if (idSeqno == -1 || idCid == -1 || idName == -1 || idDesc == -1) {
            return null
        }
        val keysMap = mutableMapOf<Int, String>()
        val descMap = mutableMapOf<Int, String>()
        while (it.step()) {
            // skip negative column ids
            val cid = it.getLong(idCid).toInt()
            if (cid < 0) {
                continue
            }
            val seqno = it.getLong(idSeqno).toInt()
            val name = it.getText(idName)
            // Any desc value above zero means descending.
            val dir = if (it.getLong(idDesc) > 0) "DESC" else "ASC"
            keysMap[seqno] = name
            descMap[seqno] = dir
        }
        // order by sequence number
        val keys = keysMap.entries.sortedWith(compareBy { it.key }).map {
            it.value
        }.toList()
        val dir = descMap.entries.sortedWith(compareBy { it.key }).map {
            it.value
        }.toList()
        return IndexInfo(table, unique, keys, dir)
    }

@JvmField
var cachedFlag: Boolean? = null
