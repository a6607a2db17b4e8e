/*
 * Supplies stateless selection pieces: an outlined chip with a leading icon, a radio list that
 * shows radioGroup.chosenValue as selected and passes each tap to onValueChange, and a scope
 * joiner. The composables hold no state, so the caller must feed the new choice back through the
 * SingleSelectRadioList or the selected flag for the display to change.
 */
package app.ui.support

import android.text.TextUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.notificationpreferences.ui.TextComponent
import app.ui.compose15.ScannerScreens
import chips.AppChip
import chips.ChipAppearance
import chips.ChipSize
import dimens.screenHorizontalPadding
import selection.SingleSelectRadioList
import ui.theme.LocalAppTypography
import ui.theme.textStyleOf
import java.util.LinkedHashSet

class ToggleWidgets {
    companion object
    {
        @JvmStatic
        @Composable
        fun     renderOptionChip(
            label           : String,
            modifier        : Modifier = Modifier,
            iconRes         : Int,
            selected        : Boolean,
            enabled         : Boolean,
            onClick         : () -> Unit )
        {
            // The icon has a null content description, so only the label text describes the chip.
            AppChip(
                selected    = selected,
                onClick     = onClick,
                modifier    = modifier,
                size        = ChipSize.Basic,
                appearance  = ChipAppearance.Outlined,
                enabled     = enabled,
                leadingIcon = { Icon(painter = painterResource(iconRes), contentDescription = null) },
                label       = { Text(text = label) },
            )
        }

        @JvmStatic
        @Composable
        fun     renderRadioGroup(
            radioGroup      : SingleSelectRadioList,
            onValueChange   : (String) -> Unit,
            modifier        : Modifier = Modifier )
        {
            // Options render in list order under the group label.
            Column(modifier.padding(horizontal = screenHorizontalPadding())) {
                TextComponent.AppText(
                    text  = radioGroup.label,
                    style = textStyleOf(LocalAppTypography.current.sectionTitle),
                )
                radioGroup.options.forEach { option ->
                    val isSelected = option == radioGroup.chosenValue
                    ScannerScreens.UiRadioSelectorButton(
                        selected = isSelected,
                        onClick  = { onValueChange(option) },
                        content  = { Text(text = option) },
                    )
                }
            }
        }

        /** Joins the distinct scopes with spaces, or returns null when there are none. */
        @JvmStatic
        fun     joinScopes( scopes : List<String>? ) : String?
        {
            // Null input returns null without any checks.
            if (scopes != null)
            {
                // LinkedHashSet drops repeats while keeping first-seen order, e.g. [read, write,
                // read] joins to "read write".
                val set = LinkedHashSet<String>()
                for (scope in scopes)
                {
                    Preconditions.checkArgument("individual scopes cannot be null or empty", !TextUtils.isEmpty(scope))
                    set.add(scope)
                }
                // An empty list gives null, the same as a null list.
                if (!set.isEmpty())
                {
                    return TextUtils.join(" ", set)
                }
            }
            return null
        }
    }
}
