/*
 * Forwards a suspending refresh call directly to the wrapped Refreshable data source.
 */
package fr.ixvator.libraries.quadera.form.qualification

import app.refresh.Refreshable

internal class RefreshQualificationCoroutine(private val dataSource: Refreshable) {

    suspend fun refresh() {
        dataSource.refresh()
    }
}
