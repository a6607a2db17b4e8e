/*
 * Builds the Scaffold content lambda for the listing screen, switching between a full-size loader
 * and a fragment container depending on whether the observed search id is known yet.
 */
package app.ads.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.fragment.replaceFragment
import app.fragmentcontainer.FragmentContainer
import app.loading.LoadingContent
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity

/**
 * Scaffold content of [VisualSelviRioActivity]: a loader while [searchId] is unknown,
 * then the container hosting the search results fragment.
 */
internal fun listingContent(
    activity: VisualSelviRioActivity,
    searchId: State<Long?>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    if (searchId.value == null) {
        // Reading searchId.value inside the lambda makes the content recompose when the id
        // arrives; the loader ignores the scaffold padding.
        LoadingContent(modifier = Modifier.fillMaxSize())
    } else {
        FragmentContainer(
            modifier = Modifier.padding(paddingValues).fillMaxSize()
        ) { _, fragmentManager, containerId ->
            fragmentManager.replaceFragment(containerId, "SearchResultsContainerFragment", false) {
                // The State object itself is passed to the fragment factory, not the non-null
                // value read above.
                activity.createSearchResultsFragment(searchId)
            }
        }
    }
}
