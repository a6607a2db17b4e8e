package app.injection

import fr.ixvator.core.job.SearchParameters

/**
 * This state carries the search parameters that are handed back when the screen closes.
 */
data class CloseWithResult(@JvmField val searchParameters: SearchParameters) :
    JobCheckableItemModificationState()
