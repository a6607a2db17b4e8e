/*
 * Builds a dialog of awareness items with one switch and a button. AwarenessDialog passes
 * AwarenessHeader, AwarenessValidateButton and AwarenessItemList to AdOptionsScaffold. The list
 * turns each item of an AwarenessDataSource into AwarenessItemContent, which is a round tinted
 * icon beside an optional title and a description. The isEnabled flag is passed down from the
 * dialog. It decides which texts show, whether the switch and the description clicks respond, and
 * which button label is used. Changes in text and color are animated, so toggling the flag makes a
 * transition rather than a jump.
 */
package app.awareness.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.awareness.EnabledOption
import app.awareness.InfoAction
import app.ui4.AwarenessDataSource
import app.ui.button.PrimaryButton
import app.ui.compose.AdOptionsScaffold
import app.ui.iconbutton.ActionButton
import app.ui.layout.ContentColumn
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.surface.AppSurface
import app.ui.switchrow.SwitchRow
import app.ui.theme.LocalAppShapes

private val previewState = EnabledOption

private val previewItem = EnabledOption.OPTIONS.first()

@Composable
fun AwarenessItemContent(
    descriptionRes: Int,
    iconRes: Int,
    colors: AwarenessIconColors,
    modifier: Modifier = Modifier,
    action: InfoAction? = null,
    titleRes: Int? = null,
    isEnabled: Boolean = false,
    onActionClick: ((InfoAction) -> Unit)? = null,
) {
    // The icon and the text column sit side by side with a 16 dp gap. When titleRes is null no
    // title is emitted, so the description starts at the top of the column.
    Row(modifier) {
        AwarenessIcon(iconRes, colors = colors)

        HorizontalSpacer(16.dp)

        ContentColumn(null) {
            AwarenessTitle(titleRes)
            AwarenessDescription(descriptionRes, action, colors, onActionClick, isEnabled)
        }
    }
}

@Composable
fun AwarenessItemList(
    state: AwarenessDataSource,
    colors: AwarenessIconColors,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onActionClick: ((InfoAction) -> Unit)?,
) {
    Column(modifier) {
        for (item in state.items) {
            // While enabled, titles are hidden and the alternative description (if any) is shown.
            val titleRes = if (!isEnabled) item.title else null
            // takeIf gives null while disabled, so the elvis falls back to the plain description.
            // For example, with alternative A and description D, enabled shows A and disabled
            // shows D. With no alternative, both states show D.
            val descriptionRes = item.alternativeDescription?.takeIf { isEnabled } ?: item.description
            // animateContentSize smooths the height change when toggling isEnabled adds or removes
            // the title.
            AwarenessItemContent(
                descriptionRes,
                item.iconRes,
                colors,
                Modifier.animateContentSize(),
                item.action,
                titleRes,
                isEnabled = isEnabled,
                onActionClick = onActionClick,
            )

            // The spacer follows every item, including the last, so the list ends with a 16 dp
            // gap.
            VerticalSpacer(16.dp)
        }
    }
}

@Composable
fun AwarenessDescription(
    descriptionRes: Int,
    action: InfoAction?,
    colors: AwarenessIconColors,
    onActionClick: ((InfoAction) -> Unit)?,
    isEnabled: Boolean,
) {
    // Crossfade is keyed by the resource id, so a new descriptionRes fades the old text into the
    // new one.
    Crossfade(
        descriptionRes,
        label = "AwarenessDescription CrossFade",
    ) { res ->
        Text(
            text = stringResource(res),
            color = colors.contentColor(),
            modifier = if (action != null && onActionClick != null) {
                Modifier.clickable(enabled = isEnabled) { onActionClick(action) }
            } else {
                Modifier
            },
        )
    }
}

@Composable
fun AwarenessIcon(
    iconRes: Int,
    modifier: Modifier = Modifier,
    colors: AwarenessIconColors = AwarenessIconColorDefaults.Default,
) {
    // Both colors are animated states read through value, so a change in colors fades the
    // background and the tint.
    val color = animateColorAsState(colors.color(), label = "AwarenessIcon color")
    val contentColor = animateColorAsState(colors.contentColor(), label = "AwarenessIcon contentColor")

    AppSurface(
        Modifier.size(32.dp),
        LocalAppShapes.current.round,
        color.value,
    ) {
        Icon(
            painterResource(iconRes),
            contentDescription = null,
            tint = contentColor.value,
        )
    }
}

@Composable
fun ColumnScope.AwarenessTitle(titleRes: Int?) {
    // A null titleRes emits nothing, including the 8 dp spacer under the title.
    if (titleRes != null) {
        Crossfade(
            titleRes,
            label = "AwarenessTitle CrossFade",
        ) { res ->
            Text(stringResource(res))
        }

        VerticalSpacer(8.dp)
    }
}

@Composable
fun AwarenessValidateButton(
    onValidateClick: () -> Unit,
    isEnabled: Boolean,
) {
    // The label is one of two string resources, chosen by isEnabled.
    PrimaryButton(
        onValidateClick,
        stringResource(if (isEnabled) 2132083306 else 2132083307),
        Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    )
}

/**
 * title defaults to state.title resolved through stringResource during composition. The close
 * button is aligned to the end of the column, above the switch.
 */
@Composable
fun AwarenessHeader(
    onCloseClick: () -> Unit,
    state: AwarenessDataSource,
    isEnabled: Boolean,
    onPaymentChecked: (Boolean) -> Unit,
    modifier: Modifier,
    title: String = stringResource(state.title),
) {
    Column(modifier) {
        ActionButton(
            onCloseClick,
            Modifier.align(Alignment.End),
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }

        Row {
            // The checked value comes from whether state is EnabledOption, not from isEnabled.
            // isEnabled only decides whether the switch accepts input, and a toggle is reported
            // through onPaymentChecked.
            SwitchRow(
                state is EnabledOption,
                onPaymentChecked,
                enabled = isEnabled,
            ) {
                Text(title)
            }
        }
    }
}

@Composable
fun AwarenessDialog(
    isEnabled: Boolean,
    state: AwarenessDataSource,
    onCloseClick: () -> Unit,
    onValidateClick: () -> Unit,
    onPaymentChecked: (Boolean) -> Unit,
) {
    // The arguments are passed in order: the modifier, the header lambda, the button lambda, and
    // then the list as trailing content.
    AdOptionsScaffold(
        Modifier.navigationBarsPadding(),
        {
            AwarenessHeader(
                onCloseClick,
                state,
                isEnabled,
                onPaymentChecked,
                Modifier,
            )
        },
        {
            AwarenessValidateButton(
                onValidateClick,
                isEnabled,
            )
        },
    ) {
        // The list gets the default icon colors and a null action handler, so no description is
        // clickable in this dialog.
        AwarenessItemList(
            state,
            AwarenessIconColorDefaults.Default,
            isEnabled,
            onActionClick = null,
        )
    }
}
