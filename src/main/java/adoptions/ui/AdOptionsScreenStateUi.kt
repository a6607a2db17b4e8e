/*
 * Pairs a load state with an optional page and gives checked access to that page.
 */
package adoptions.ui

import fr.ixvator.features.adoptions.view.model.IllegalAdOptionsPageUi

data class AdOptionsScreenStateUi(
    val loadingState: LoadState,
    val adOptionsPageUi: AdOptionsPageUi?,
) {
    val page: AdOptionsPageUi
        get() {

            // Loading and Refreshing throw, and Loaded also throws IllegalArgumentException when
            // the page is null.
            return when (loadingState) {
                LoadState.Loading,
                LoadState.Refreshing,
                -> throw IllegalAdOptionsPageUi(
                    message = "No page exists while $loadingState"
                )

                LoadState.Loaded -> requireNotNull(adOptionsPageUi)
            }
        }
}
