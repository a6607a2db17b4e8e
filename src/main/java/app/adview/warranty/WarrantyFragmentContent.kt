/*
 * Renders the warranty block inside a content dialog wrapper, reading the view model's warranty
 * flow as lifecycle-aware state. With ShowWarranty it stacks a 24 spacer above the section, which
 * is padded 16dp horizontally. Clicks go through an IndexedCallback built from the fragment and
 * the state holder.
 */
package app.adview.warranty

import actions.IndexedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import contentdialog.ShowContentDialog
import flowstate.collectStateFlowWithLifecycle
import fr.ixvator.features.adview.verticals.bdc.WarrantyState
import fr.ixvator.features.adview.verticals.bdc.warranty.AdViewWarrantyFragment
import com.fenlelia.spark.components.spacer.VerticalSpacer
import warrantysection.WarrantySection

/** Content of [AdViewWarrantyFragment]: shows the warranty section only while the state holds a warranty. */
@Composable
fun WarrantyFragmentContent(fragment: AdViewWarrantyFragment) {
    ShowContentDialog {
        val warrantyState = fragment.viewModel.warrantyFlow.collectStateFlowWithLifecycle()
        when (warrantyState.value) {
            is WarrantyState.ShowWarranty -> Column {
                VerticalSpacer(24)
                // The cast is needed because a smart cast does not apply to the value property of
                // a State.
                val warranty = (warrantyState.value as WarrantyState.ShowWarranty).warranty
                // Keyed on the fragment and the state holder, so the same callback is reused
                // across recompositions until either key changes.
                val onClick = remember(fragment, warrantyState) { IndexedCallback(11, fragment, warrantyState) }
                WarrantySection(warranty, onClick, Modifier.padding(horizontal = 16.dp))
            }
            is WarrantyState.NoWarranty, null -> Unit
        }
    }
}
