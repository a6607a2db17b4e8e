/*
 * replaceConfig calls this inside its transaction to write one settings list over the given
 * SqlConnection. Kind 0 selects categoryWriter, 1 selects adWriter and any other value selects
 * pageWriter. The result is always Unit.
 */
package app.lanrovik

import app.sqlite.SqlConnection

// 按 kind 将设置列表写入对应的表
internal class SettingsInsertAction(
    private val daos: LanroVikConfigRepository,
    private val settings: List<Any>,
    private val kind: Int
) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SqlConnection
        when (kind) {
            0 -> daos.categoryWriter.insert(connection, settings)
            1 -> daos.adWriter.insert(connection, settings)
            else -> daos.pageWriter.insert(connection, settings)
        }
        return Unit
    }
}
