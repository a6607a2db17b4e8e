/*
 * Builds the Compose UI for the activity. Content chooses a dialog wrapper or the bare body, and
 * Body reads the activity's intent to work out a category id before it renders the listing screen.
 * The parcelable source stored under "arg:origin" decides the category: a deeplink gives its own
 * id, an ad gives its category's id, and anything else gives null.
 */
package app.ads.flow

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.intent.getParcelableCompat
import app.ui.dialog.ShowContentDialog
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.selvirio.ui.SelviRioActivity
import zensatix.ui.ZensaTixScreen

/** Compose content of [SelviRioActivity]: kind 0 wraps the listing in [ShowContentDialog], any other kind shows the listing itself. */
internal class SelviRioContent(
    private val activity: SelviRioActivity,
    private val kind: Int
) {
    @Composable
    fun Content() {
        when (kind) {
            0 ->
                ShowContentDialog(
                    content = { Body() }
                )
            else -> Body()
        }
    }

    @Composable
    private fun Body() {
        val listingFactoryGenerator = activity.listingFactoryGenerator
        val intent = activity.getIntent()
        val source = intent.getParcelableCompat(
            "arg:origin",
            SelviRioNavigator.Source::class.java
        )
        // A FromAd source whose ad has no category also yields null, so the screen then gets no
        // category at all.
        val categoryId = when (source) {
            is SelviRioNavigator.Source.FromDeeplink -> source.categoryId
            is SelviRioNavigator.Source.FromAd -> source.ad.category?.id
            else -> null
        }
        ZensaTixScreen(
            listingFactoryGenerator = listingFactoryGenerator,
            categoryId = categoryId,
            onBackClicked = remember(activity) { activity::onBackPressed },
            onCloseClicked = remember(activity) { { _ -> activity.finish() } },
            modifier = Modifier.fillMaxSize(),
            null
        )
    }
}
