/*
 * Builds a new FullScreenNoResultFragment through its newInstance factory on every call.
 */
package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.search.noresults.FullScreenNoResultFragment

private class FullScreenNoResultFactory : Function0<FullScreenNoResultFragment> {
    override fun invoke(): FullScreenNoResultFragment = FullScreenNoResultFragment.newInstance()
}
