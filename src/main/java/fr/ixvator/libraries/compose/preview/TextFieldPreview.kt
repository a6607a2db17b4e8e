/*
 * Exercises the text field components in two previews. The first renders TextField under a spread
 * of ComponentState values, with and without shadow and with short and long values. It is drawn
 * once per ThemeVariant and UserType pair from BrikkePreviewProvider. The second is an interactive
 * playground under BrikkeTheme. In it, two switches set remembered text, enabled and error state,
 * which a TextField, a MultilineTextField and a SelectTextField all read, so toggling one switch
 * updates all three fields together.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.textfields.MultilineTextField
import fr.ixvator.libraries.compose.components.textfields.SelectTextField
import fr.ixvator.libraries.compose.components.textfields.TextField

@Preview(name = "TextField")
@Composable
fun NormalTextFieldPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) = PreviewTheme(themeVariant = param.first, userType = param.second) {
    Column {
        // The first field has only label and state, so it shows the look with no hint or value.
        TextField(
            label = "label",
            state = ComponentState.Default
        )
        Space(Rhythm.space4)
        // This field and the next differ only in withShadow, which isolates the effect of the
        // shadow.
        TextField(
            label = "label",
            state = ComponentState.Default,
            hint = "hint",
            value = "blablabla",
            withShadow = false
        )
        Space(Rhythm.space4)
        TextField(
            label = "label",
            state = ComponentState.Default,
            hint = "hint",
            value = "blablabla",
            withShadow = true
        )
        Space(Rhythm.space4)
        // ComponentState.Error carries its message as a constructor argument. Default and Disabled
        // are used as plain values.
        TextField(
            label = "label",
            state = ComponentState.Error("error"),
            hint = "hint",
            value = "blablabla",
        )
        Space(Rhythm.space4)
        TextField(
            label = "label",
            state = ComponentState.Disabled,
            hint = "hint",
            value = "blablabla",
        )
        Space(Rhythm.space4)
        // The long value repeats the Default, Error and Disabled states, so each state can be seen
        // with lengthy text.
        TextField(
            label = "label",
            state = ComponentState.Default,
            hint = "hint",
            value = "lolloooooooooooooooooooooooooooooooooooool"
        )
        Space(Rhythm.space4)
        TextField(
            label = "label",
            state = ComponentState.Error("error"),
            hint = "hint",
            value = "lolloooooooooooooooooooooooooooooooooooool"
        )
        Space(Rhythm.space4)
        TextField(
            label = "label",
            state = ComponentState.Disabled,
            hint = "hint",
            value = "lolloooooooooooooooooooooooooooooooooooool"
        )
        Space(Rhythm.space4)
        // The Box caps the height at 128 dp with Rhythm.space3 padding, showing the error field
        // inside a bounded container.
        Box(
            Modifier
                .height(128.dp)
                .padding(Rhythm.space3)
        ) {
            TextField(
                label = "label",
                state = ComponentState.Error("error"),
                value = "lolloooooooooooooooooooooooooooooooooooool"
            )
        }
    }
}

@Preview
@Composable
public fun TextFieldPreview() {
    // This preview uses BrikkeTheme directly and takes no preview parameter, so it renders only
    // once.
    BrikkeTheme {
        Surface(
            color = BrikkeTheme.colors.background,
        ) {
            // Shared decoration used as leading and trailing content of the fields below
            val icon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
            // remember keeps these values across recompositions. TextField and MultilineTextField
            // share text, so typing in either one shows in both.
            var text by remember { mutableStateOf("") }
            var isEnabled by remember { mutableStateOf(true) }
            var isError by remember { mutableStateOf(false) }

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each labelled switch writes its flag, and the fields below read it as isEnabled
                // or isError on the next recomposition.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("isEnabled")
                    // Switch here is the Material one from the explicit import, which in Kotlin
                    // takes precedence over a same-package declaration. That is why it takes
                    // onCheckedChange rather than onCheckedChanged.
                    Switch(
                        checked = isEnabled,
                        onCheckedChange = { isEnabled = it },
                        colors = SwitchDefaults.colors(checkedThumbColor = BrikkeTheme.colors.primary),
                    )
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("isError")
                    Switch(
                        checked = isError,
                        onCheckedChange = { isError = it },
                        colors = SwitchDefaults.colors(checkedThumbColor = BrikkeTheme.colors.primary),
                    )
                }
                // The leadingContent and trailingContent slots both receive the same icon lambda.
                TextField(
                    value = text,
                    onValueChange = { text = it },
                    isEnabled = isEnabled,
                    label = "Label",
                    placeholder = "Placeholder",
                    leadingContent = icon,
                    trailingContent = icon,
                    isError = isError,
                )
                // onClear resets the shared text, which also empties the single-line field above.
                MultilineTextField(
                    value = text,
                    onValueChange = { text = it },
                    isEnabled = isEnabled,
                    label = "Label",
                    placeholder = "Placeholder",
                    isError = isError,
                    trailingContent = icon,
                    onClear = { text = "" },
                )
                // These are the labels for the dropdown entries, and each one becomes one
                // DropdownMenuItem below.
                val options = listOf(
                    "Option 1",
                    "Option 2",
                    "Option 3",
                    "Option 4",
                    "Option 5",
                )
                // expanded and selected belong to the select field alone. Neither switch touches
                // them, but isEnabled and isError still apply to this field.
                var expanded by remember { mutableStateOf(false) }
                var selected by remember { mutableStateOf("") }
                // onValueExpandedChange lets the field open or close the menu. onDismissRequest
                // only closes it and leaves selected unchanged.
                SelectTextField(
                    value = selected,
                    onValueChange = { selected = it },
                    isExpanded = expanded,
                    onValueExpandedChange = { expanded = it },
                    onDismissRequest = { expanded = false },
                    isEnabled = isEnabled,
                    label = "label",
                    isError = isError,
                    content = {
                        options.forEach { option ->
                            DropdownMenuItem(
                                onClick = {
                                    selected = option
                                    expanded = false
                                },
                            ) {
                                // Each item shows its option text. Its onClick stores that option
                                // as selected and collapses the menu in one step.
                                Text(option)
                            }
                        }
                    },
                )
            }
        }
    }
}
