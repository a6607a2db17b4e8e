/*
 * Defines the dashboard's composable building blocks as members of one object. ViewModelRoute
 * connects a Hilt-provided EscrowCallerViewModel to the screen: it registers an activity-result
 * launcher, hands that launcher to the view model when the screen starts, and renders the view
 * model's loading UI inside ThemedContent. TitleWithCount lays out a title with an optional
 * trailing icon, and mapToIndicator turns a FailureResult into the marker style used to show it.
 */
package app.ui.support

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import content.ThemedContent
import app.carousel.Dimens
import app.flow.mapping.EscrowCallerViewModel
import events.EventHandler
import image.IconComponent
import app.compose.runtime.ComposerEmptyMarker
import navigation.NavigationTab
import result.ContentNotAvailableError
import app.result.FailureResult
import result.NonRetryableBilledError
import theme.LocalAppColors
import theme.LocalAppTypography

object DashboardComposables {

    @Composable
    fun ViewModelRoute(
        onBack: () -> Unit,
        caller: NavigationTab,
        onEvent: EventHandler,
        modifier: Modifier,
        viewModel: EscrowCallerViewModel = hiltViewModel()
    ) {
        // Read during composition because the LaunchedEffect block below cannot read composition
        // locals itself.
        val ctx = LocalContext.current
        // The launcher must be registered here, during composition, so it exists before onStart
        // receives it; every activity result is passed to the view model unchanged.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            viewModel.onActivityResult(result)
        }

        // The Unit key makes onStart run once when this route enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onStart(launcher, onEvent, ctx, caller)
        }

        ThemedContent {
            viewModel.LoadingTextComponent(modifier = modifier, onBackPressed = onBack)
        }
    }

    @Composable
    fun TitleWithCount(title: String, iconRes: Int? = null) {
        // The title takes all leftover width through weight, so the icon, when present, sits at
        // the far end of the row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.smallPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.body
            )
            // With no icon resource the row holds only the title, which still fills the full
            // width.
            if (iconRes != null) {
                IconComponent(
                    iconRes,
                    title,
                    Modifier.size(16.dp)
                )
            }
        }
    }

    // Only non-retryable and unavailable-content failures use the neutral style
    fun FailureResult.mapToIndicator(): ComposerEmptyMarker = when (this) {
        is NonRetryableBilledError,
        is ContentNotAvailableError -> ComposerEmptyMarker.Surface
        else -> ComposerEmptyMarker.Danger
    }
}
