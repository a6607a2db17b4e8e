/*
 * Builds an interactive preview of the RadioButton component, with two switches that drive its
 * inputs. The first composable keeps two remembered Boolean states, checked and isEnabled, both
 * starting true. Each switch writes its own state, and the radio button reads both, so toggling a
 * switch recomposes the button. The second composable only wraps the first in a Surface.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.toggles.RadioButton

@Suppress("LongMethod")
internal object RadioButtonPreviewComposables {

    /**
     * Both states are remembered so they survive recomposition; without remember, every
     * recomposition would reset them to true.
     */
    val lambda1: @Composable () -> Unit = {
        val checked = remember { mutableStateOf(true) }
        val isEnabled = remember { mutableStateOf(true) }

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "isEnabled")
                // Turning this switch off passes enabled = false to the radio button below.
                Switch(
                    checked = isEnabled.value,
                    onCheckedChange = { isEnabled.value = it },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = BrikkeTheme.colors.primary,
                    )
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "checked")
                Switch(
                    checked = checked.value,
                    onCheckedChange = { checked.value = it },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = BrikkeTheme.colors.primary,
                    )
                )
            }

            // Selection mirrors the checked switch, and clicking the button inverts that same
            // state, so the switch and the button stay in step.
            RadioButton(
                selected = checked.value,
                onClick = { checked.value = !checked.value },
                enabled = isEnabled.value,
            )
        }
    }

    /**
     * Surface places the first preview's column on a Material background.
     */
    val lambda2: @Composable () -> Unit = {
        Surface {
            lambda1()
        }
    }
}
