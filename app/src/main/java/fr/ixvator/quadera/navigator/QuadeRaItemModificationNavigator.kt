/*
 * Contract for building an Intent from a checkable-item entry plus search parameters; each
 * implementation chooses the target screen.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.core.job.SearchParameters
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemEntry

interface QuadeRaItemModificationNavigator {

    fun newIntent(
        context: Context,
        jobCheckableItemEntry: JobCheckableItemEntry,
        searchParameters: SearchParameters,
    ): Intent
}
