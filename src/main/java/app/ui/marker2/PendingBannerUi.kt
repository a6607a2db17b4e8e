/*
 * Renders a profile status banner that fades between an in-progress message and a success message,
 * depending on the StatusMarker value. showPendingBanner stacks both variants in one Box, each
 * behind its own AnimatedVisibility. This lets the pending layout from pendingContent and the
 * verified banner from MarkerStatusTextUi cross-fade in the same place. surface puts the same
 * pendingContent inside an elevated themed surface, for use outside the animated banner.
 */
package app.ui.marker2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow.mapping.StatusMarker
import app.welletra.SurfaceUtils
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.lambdas.IconOnlyButton
import app.ui2.ComposeUtils as SpacerUtils
import com.google.android.gms.internal.measurement.B1_2
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3

object PendingBannerUi {

    /**
     * Any marker other than PENDING or VERIFIED hides both children, so the Box shows nothing. On
     * a change from PENDING to VERIFIED, the old content fades out while the new content fades in
     * over it in the same Box.
     */
    @Composable
    fun showPendingBanner(
        marker: StatusMarker,
        onVerifyIdentityClick: () -> Unit,
        onClosePendingBannerClick: () -> Unit,
        modifier: Modifier,
    ) {
        // One fade pair is shared by both AnimatedVisibility blocks, so both variants appear and
        // disappear with the same default animation.
        val enterTransition = fadeIn()
        val exitTransition = fadeOut()

        Box(modifier = modifier) {
            AnimatedVisibility(
                visible = marker == StatusMarker.PENDING,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                pendingContent(
                    onClick = onVerifyIdentityClick,
                )
            }

            AnimatedVisibility(
                visible = marker == StatusMarker.VERIFIED,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                // The zero elevation keeps this banner flat, unlike the 4.dp elevation that
                // surface gives the pending content.
                MarkerStatusTextUi.showMarkerBanner(
                    text = stringResource(R.string.tmx_profile_marker_banner_success_message),
                    subTitle = stringResource(R.string.tmx_profile_marker_banner_success_message_secondary),
                    role = stringResource(R.string.content_description_success_message),
                    icons = IconProvider.bannerIcon(),
                    iconContainerSize = ButtonSize.ExtraLarge,
                    elevation = 0.dp,
                    onClick = onClosePendingBannerClick,
                )
            }
        }
    }

    @Composable
    fun surface(onClick: () -> Unit, modifier: Modifier = Modifier) {
        // The background colour comes from the current theme, so the surface follows whichever
        // theme is in effect at this point.
        val userAction = ThemeColors.current.surfaceColor()
        SurfaceUtils.elevatedSurface(
            modifier = modifier,
            shape = ThemeColors2.current.surfaceShape,
            color = userAction,
            elevation = 4.dp,
        ) {
            pendingContent(onClick = onClick)
        }
    }

    @Composable
    fun pendingContent(onClick: () -> Unit, modifier: Modifier = Modifier) {
        // End alignment acts only on the outer Column's children, so the full-width Row is
        // unaffected and only the button below sits at the end edge.
        val horizontalAlignment = Alignment.End
        val verticalAlignment = Alignment.CenterVertically

        Column(
            modifier = modifier,
            horizontalAlignment = horizontalAlignment,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = verticalAlignment,
            ) {
                B1_2.b(
                    IconProvider.bannerIcon(),
                    null,
                    iconContainerBackgroundColor = ThemeColors.current.iconContainerColor(),
                    iconContainerSize = ButtonSize.ExtraLarge,
                )
                // This puts a 16.dp gap between the icon and the text block through the Row scope.
                SpacerUtils.rowSpacer(this, 16.dp)

                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextComponent.text(
                        text = stringResource(R.string.similar_mask_marker_banner_in_progress_message),
                        style = ThemeColors3.current.titleStyle,
                    )
                    // A 4.dp gap separates the title from the secondary line.
                    SpacerUtils.columnSpacer(this, 4.dp)
                    TextComponent.text(
                        text = stringResource(R.string.similar_mask_marker_banner_in_progress_message_secondary),
                        style = ThemeColors3.current.subtitleStyle,
                    )
                }
            }

            SpacerUtils.columnSpacer(this, 4.dp)

            // This button is the only clickable element here, and showPendingBanner wires it to
            // onVerifyIdentityClick.
            IconOnlyButton(
                onClick = onClick,
            )
        }
    }
}
