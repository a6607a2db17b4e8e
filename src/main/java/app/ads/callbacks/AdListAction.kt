/*
 * Checks and applies ad deletions against the view model by kind: kind 0 is a predicate over
 * deletedAdIds, kind 1 uses it to prune a list in place, and any other kind posts a DELETE result
 * to listingMediator.
 */
package app.ads.callbacks

import ad.dialogs.DashboardOnlineAdUi
import app.dallanix.AdAction
import app.livedata.ResultHolder

/**
 * Deletion helpers for the ads of [viewModel], selected by [kind].
 */
class AdListAction(
    val viewModel: DashboardOnlineAdsViewModel,
    val kind: Int,
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val ad = value as DashboardOnlineAdUi
                // The local id is used only when id is null, so an ad whose id is not in
                // deletedAdIds is kept even if its local id is.
                val adId = ad.id ?: ad.localId
                return adId != null && viewModel.deletedAdIds.contains(adId)
            }
            1 -> {
                val currentList = value as MutableList<Any?>
                currentList.removeAll(AdListAction(viewModel, 0) as (Any?) -> Boolean)
            }
            else -> {
                viewModel.listingMediator.l(ResultHolder(AdAction.DELETE))
            }
        }
        return Unit
    }
}
