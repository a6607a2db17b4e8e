/*
 * Provides small Compose building blocks: a fade-in and fade-out visibility wrapper, a centred
 * headline-and-body column whose top slot and body widget depend on its arguments, a bordered card
 * around the rating content, and a helper that runs a two-argument action only when both arguments
 * are present. The composables keep no state of their own. Shape, colour and typography come from
 * the app's composition locals, so their look follows whatever the enclosing theme provides.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.designsystem.content.ActionButton
import app.designsystem.content.ChooserSection
import app.ui.compose12.Icon2
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import app.notificationpreferences.ui.TextComponent
import app.designsystem.theme.LocalAppColors
import app.designsystem.theme.LocalAppShapes
import app.designsystem.theme.LocalAppTypography
import app.render.AbstractLayout
import app.rating.RatingAction
import app.rating.content.RatingContent

/**
 * Fixes both transitions to plain fades, so callers only decide visibility. The content runs in
 * AnimatedVisibilityScope and stays composed until the exit fade ends.
 */
@Composable
fun AnimatedVisibilityContainer(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
        content = content
    )
}

/**
 * Stacks a top slot, the headline and the body, all centred horizontally. The body uses the body
 * typography whichever widget draws it.
 */
@Composable
fun HeadlineAndBody(
    headline: String,
    body: String,
    loader: Boolean,
    modifier: Modifier,
    action: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no action, the top slot is a fixed 160 dp phone drawable followed by a 40-unit
        // spacer. With an action, it is an ActionButton capped at 250 dp tall.
        if (action == null) {
            Icon2(
                R.drawable.phone,
                null,
                Modifier.size(160.dp)
            )
            VerticalSpacer(40)
        } else {
            ActionButton(
                Modifier
                    .heightIn(max = 250.dp)
                    .padding(vertical = 16.dp),
                action,
                16,
                0
            )
        }
        TextComponent(
            headline,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.headline
        )
        VerticalSpacer(8)
        // When loader is true, ChooserSection draws the body instead of plain full-width text.
        if (loader) ChooserSection(
            body,
            LocalAppTypography.current.body,
            null
        )
        else TextComponent(
            text = body,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Draws RatingContent inside a surface with the theme's card shape and a 1 dp outline border. The
 * state and both callbacks are passed through unchanged.
 */
@Composable
fun RatingSection(
    state: AbstractLayout,
    onRatingChanged: (Float) -> Unit,
    onActionClick: (RatingAction?) -> Unit,
    modifier: Modifier
) {
    Surface(
        modifier = modifier,
        shape = LocalAppShapes.current.card,
        border = BorderStroke(1.dp, LocalAppColors.current.outline),
        content = { RatingContent(state, onRatingChanged, onActionClick) }
    )
}

/**
 * Returns Unit when both values are non-null and the action ran, otherwise null, so a caller can
 * chain ?: for the missing case. For example, invokeIfNotNull(1, null) { … } skips the action and
 * yields null.
 */
fun <T0, T1> invokeIfNotNull(value0: T0?, value1: T1?, action: (T0, T1) -> Unit): Unit? =
    if (value0 != null && value1 != null) action(value0, value1)
    else null
