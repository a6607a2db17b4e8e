/*
 * Composable screen built on a Scaffold, with a top app bar wired to the back callback and an
 * empty content area, plus a themed preview.
 */
package fr.ixvator.features.melvania.ui.compose.adsList

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
internal fun MelvaNiaAdsListScreen(
    onNavigateBackButtonClick: () -> Unit
) {
    Scaffold(
        topBar = {
            MelvaNiaAdsListTopAppBar(onNavigateBackButtonClick)
        },
        content = {
        }
    )
}


@Composable
@Preview(showBackground = true)
fun MelvaNiaAdsListScreenPreview() {
    BrikkeTheme {
        // The preview passes a back callback that does nothing.
        MelvaNiaAdsListScreen {
            // Do nothing
        }
    }
}
