/*
 * Lays out the pickup point form as a callable composable. A full-width column, padded by 16 dp,
 * holds the search bar above the pickup point list. An animated overlay after the column is shown
 * while enabled is true. Every piece of state and every callback comes in through the constructor,
 * so invoke only forwards them and remembers nothing itself.
 */
package app.callbacks11

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

internal class LorraRioFormContent(
    val enabled: Boolean,
    val title: String,
    val formState: ImmutableList<*>,
    val onFirstChange: Function1<Any?, Any?>,
    val onSecondChange: Function1<Any?, Any?>,
    val onBack: Function0<Any?>,
    val onSubmit: Function0<Any?>,
    val onCountryChange: Function1<Any?, Any?>,
    val onPostalCodeChange: Function1<Any?, Any?>,
    val onCancel: Function0<Any?>,
    val onConfirm: Function0<Any?>,
    val addressState: ImmutableList<*>,
    val helperText: String,
    val isLoading: Boolean,
    val showSheet: Boolean
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The search bar gets the title, the form state and four callbacks, while the list
            // below gets the other four callbacks, the address state, the helper text and the
            // loading and sheet flags.
            PickupPointSearchBar(
                title,
                formState,
                onFirstChange,
                onSecondChange,
                onBack,
                onSubmit,
                null
            )
            PickupPointsList(
                onCountryChange,
                onPostalCodeChange,
                onCancel,
                onConfirm,
                addressState,
                helperText,
                isLoading,
                showSheet,
                null
            )
        }
        // This is emitted after the Column, not inside it, so it is placed by the caller's parent
        // layout and is not stacked under the list. Its content is the single shared value held by
        // LorraRioFormSingletons.
        AnimatedVisibility(
            visible = enabled,
            content = LorraRioFormSingletons.animatedVisibilityContent
        )
    }
}
