/*
 * Provides Compose wrappers that fix the shared Button and IconTextButton to the outlined type, a
 * row showing a tenant count beside a round icon, and a child-view lookup. Each button wrapper
 * forwards its arguments unchanged. When the caller gives no interaction source, the wrapper
 * remembers a new one per call site, so press and hover state survives recomposition instead of
 * resetting. The functions are independent and share no state.
 */
package app.ui.support

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.banner2.Button
import app.ui.lambdas.ButtonStyle
import app.banner2.ButtonType
import app.banner2.IconTextButton
import app.composables.BookingAttendeesModel
import app.composables.ButtonState
import app.ui.labels.tenantsCountLabel
import app.ui.lambdas.ButtonContent
import app.ui2.ComposeUtils
import ui.theme.ShapesLocal
import ui.theme.ThemeColorsLocal
import ui.theme.TypographyLocal

@Composable
fun TenantSection(
    tenantsCount: Int,
    tenants: BookingAttendeesModel,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.size(32.dp),
            color = ThemeColorsLocal.current.surfaceContainer,
            shape = ShapesLocal.current.full
        ) {
            // The trailing lambda only yields the tenants model. The visible count comes from
            // tenantsCount alone, so the two values can disagree if callers pass mismatched data.
            ButtonContent(painterResource(R.drawable.ic_user_profile), null) {
                tenants
            }
        }
        ComposeUtils.HorizontalSpacer(8.dp)
        Text(
            text = tenantsCountLabel(tenantsCount),
            style = TypographyLocal.current.title
        )
    }
}

@Composable
fun OutlinedActionButton(
    modifier: Modifier,
    style: ButtonStyle = ButtonStyle.Basic,
    enabled: Boolean,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Callers that need to observe presses must pass their own interactionSource. The remembered
    // fallback is not reachable from outside.
    Button(
        onClick = onClick,
        modifier = modifier,
        style = style,
        buttonType = ButtonType.Outlined,
        enabled = enabled,
        leadingIcon = leadingIcon,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        content = content
    )
}

/**
 * The size argument is forwarded as IconTextButton's icon parameter, not as a sizing option.
 */
@Composable
fun OutlinedTextButton(
    text: String,
    modifier: Modifier,
    style: ButtonStyle,
    enabled: Boolean,
    size: ButtonState,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    IconTextButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        style = style,
        buttonType = ButtonType.Outlined,
        enabled = enabled,
        icon = size,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    )
}

@Composable
fun IconActionButton(
    icon: BookingAttendeesModel?,
    contentDescription: String,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Basic,
    enabled: Boolean,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    // text is null, so the button shows only the icon, and contentDescription is the only label
    // for accessibility. icon itself may be null.
    IconTextButton(
        text = null,
        icon = icon,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = modifier,
        style = style,
        buttonType = ButtonType.Outlined,
        enabled = enabled,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    )
}

/**
 * Only direct children are searched, each through its own findViewById, which checks that child
 * and then its descendants. The first non-null hit wins. The root view is never matched, even if
 * its own id equals id. A view that is not a ViewGroup, or a ViewGroup with no children, returns
 * null.
 */
fun findChildViewById(view: View, id: Int): View? {
    return if (view is ViewGroup) {
        (0 until view.childCount).firstNotNullOfOrNull {
            view.getChildAt(it).findViewById(id)
        }
    } else null
}
