/*
 * Renders a read-only text field that behaves like a button: a tap anywhere on it calls onClick
 * instead of editing the text. An optional string resource puts the field into its error state and
 * shows that message. TrailingIcon draws a separator, a gap and then any icon, and
 * DropDownTrailingIcon fills it with a fixed arrow, so either can be called inside
 * trailingContent.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.cyrenex.R

/**
 * When errorMessageRes is null, no state and no message are passed; any non-null id selects
 * TextFieldState.Error and resolves the id into the message text.
 */
@Composable
fun ClickableReadOnlyTextField(
    value: String,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    @StringRes errorMessageRes: Int? = null,
    trailingContent: (@Composable AddonScope.() -> Unit)? = null
) {
    // The Box lets the empty overlay below use matchParentSize, so it covers exactly the text
    // field's bounds and receives the tap.
    Box(contentAlignment = Alignment.TopStart) {
        // canFocus = false keeps the field from taking focus, and the empty onValueChange drops
        // any input.
        TextField(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .focusProperties { canFocus = false },
            value = value,
            onValueChange = { /* Read only */ },
            readOnly = true,
            label = label,
            trailingContent = trailingContent,
            state = if (errorMessageRes != null) TextFieldState.Error else null,
            stateMessage = errorMessageRes?.let { stringResource(id = it) }
        )
        // Used to consume the click event on the read only text field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(onClick = onClick)
        )
    }
}

@Composable
fun DropDownTrailingIcon(modifier: Modifier = Modifier) {
    TrailingIcon(modifier = modifier) {
        // The null contentDescription makes this arrow purely decorative.
        Icon(
            painter = painterResource(id = R.drawable.festival_personalinformation_ic_arrow_next),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SparkTheme.colors.onSurface
        )
    }
}

@Composable
fun TrailingIcon(modifier: Modifier = Modifier, icon: @Composable () -> Unit) {
    // Vertical centering lines the 44dp separator up with the icon.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Separator
        Box(
            modifier = Modifier
                .height(44.dp)
                .width(1.dp)
                .background(SparkTheme.colors.outline)
        )
        HorizontalSpacer(16.dp)
        // The icon is placed 16dp to the right of the separator.
        icon()
    }
}
