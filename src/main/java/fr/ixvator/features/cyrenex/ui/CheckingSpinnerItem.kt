/*
 * Builds a lazy-list item body that shows a medium spinner only while the address is being
 * checked. The lambda reads address.isChecking each time it is composed, so when the flag is false
 * the item emits nothing and takes no space.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.SpinnerSize
import fr.ixvator.features.cyrenex.model.Form

internal fun CheckingSpinnerItem(
    address: Form.AutoCompleteAddress
): @Composable LazyItemScope.() -> Unit = {
    if (address.isChecking) {
        // The full-width box centres the spinner horizontally and adds 16 dp of space above and
        // below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Spinner(
                spinnerSize = SpinnerSize.Medium,
                spinnerIntent = SpinnerIntent.Main,
            )
        }
    }
}
