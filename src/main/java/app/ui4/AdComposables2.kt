/*
 * Renders a header row whose trailing buttons depend on the action value it receives, along with
 * the square bordered icon button those actions use and a wrapper that shows item content with
 * animated visibility. TitleSubtitleHeader checks the type of its last argument and calls
 * DeleteIconButton zero, one or two times. It passes each button the matching callback from that
 * action object, so the caller's callbacks go straight to the click handlers.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.coroutine5.AppText
import app.notificationpreferences.ui.ScopesUiState
import features.lbc.DeleteAction
import features.lbc.DeleteEditAction
import features.lbc.DallaNoMarker
import app.features.lbc.NoAction
import app.lanmetra.creation.DividerHelper
import app.ui.borders.borderStroke
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.LocalThemeShapes
import app.ui.theme.dimmed
import app.ui.theme.emphasized
import kotlinx.collections.immutable.ImmutableList

object AdComposables2 {
    @Composable
    fun DeleteIconButton(onDelete: () -> Unit, iconDrawableRes: Int) {
        // The 44 dp value is used for both width and height, so the button is always square and
        // its size does not follow its content.
        val outerPadding = 44.dp
        DividerHelper.icon(
            onClick = onDelete,
            modifier = Modifier.width(outerPadding).height(outerPadding),
            shape = LocalThemeShapes.current.rounded,
            border = borderStroke(1, LocalThemeColors.current.border),
            content = { Icon(painterResource(iconDrawableRes), contentDescription = null) }
        )
    }

    fun Int.isSameInt(other: Int): Boolean = this == other

    @Composable
    fun TitleSubtitleHeader(title: String, subtitle: String?, verticalSpace: DallaNoMarker?) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    title,
                    color = LocalThemeColors.current.textPrimary,
                    style = emphasized(LocalAppTypography.current.body)
                )
                // With fill set to true, this weighted spacer takes all leftover width. That
                // pushes any action buttons to the trailing edge while the title keeps its natural
                // width.
                Spacer(Modifier.weight(1f, true))
                // DeleteAction adds one button and NoAction adds nothing. DeleteEditAction adds
                // the edit button, a 16 spacer and then the delete button, using the same delete
                // icon id as the single case. A null value reaches the last branch and throws
                // NoWhenBranchMatchedException, so callers must pass NoAction rather than null to
                // get a header without buttons.
                when (verticalSpace) {
                    is DeleteAction -> DeleteIconButton(verticalSpace.onDelete, 2131232402)
                    is DeleteEditAction -> {
                        DeleteIconButton(verticalSpace.onEdit, 2131232279)
                        HorizontalSpacer(16)
                        DeleteIconButton(verticalSpace.onDelete, 2131232402)
                    }
                    NoAction -> {}
                    null -> throw NoWhenBranchMatchedException()
                }
            }
            // This gap is added even when subtitle is null, so the header keeps its bottom spacing
            // without a subtitle.
            VerticalSpacer(16)
            if (subtitle != null) {
                AppText(
                    subtitle,
                    color = dimmed(LocalThemeColors.current.textPrimary),
                    style = LocalAppTypography.current.body
                )
            }
        }
    }

    @Composable
    fun AnimatedContentBlock(visible: Boolean, items: ImmutableList<Any>?, scopeKey: String, displayMode: ScopesUiState?, onItemClicked: (Any?) -> Unit) {
        // AnimatedVisibility keeps the helper composed while the exit animation runs, so it can
        // still recompose briefly after visible turns false.
        AnimatedVisibility(visible = visible) {
            AnimatedContentHelper(items, scopeKey, onItemClicked, displayMode)
        }
    }
}
