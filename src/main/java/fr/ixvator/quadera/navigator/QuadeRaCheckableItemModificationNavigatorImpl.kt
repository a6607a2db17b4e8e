/*
 * Injectable implementation that hands Intent construction entirely to
 * JobCheckableItemModificationActivity.newIntent, passing context, entry and search parameters
 * through unchanged, so the target screen and the extras it writes are defined by that activity.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.core.job.SearchParameters
import fr.ixvator.quadera.modification.JobCheckableItemEntry
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity

import javax.inject.Inject

class QuadeRaCheckableItemModificationNavigatorImpl @Inject constructor() :
    QuadeRaItemModificationNavigator {
    override fun newIntent(
        context: Context,
        jobCheckableItemEntry: JobCheckableItemEntry,
        searchParameters: SearchParameters,
    ): Intent = JobCheckableItemModificationActivity.newIntent(
        context,
        jobCheckableItemEntry,
        searchParameters,
    )
}
