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

/**
 * Each ThemeVariant and UserType pair from BrikkePreviewProvider renders the full set of field
 * states.
 */
@Preview(name = "TextField")
@Composable
fun NormalTextFieldPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) = PreviewTheme(themeVariant = param.first, userType = param.second) {
    Column {
        // Bare field with only a label, showing the empty state with no hint or value.
        TextField(
            label = "label",
            state = ComponentState.Default
        )
        Space(Rhythm.space4)
        // This and the next field differ only in withShadow, so the shadow effect can be compared
        // directly.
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
        // The long values in this and the next two fields check overflow behaviour in the default,
        // error and disabled states.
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
        // Fixed 128 dp height with padding checks how an error field with a long value and no hint
        // fits a constrained container.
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
