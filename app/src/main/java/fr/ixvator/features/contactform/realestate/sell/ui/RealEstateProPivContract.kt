/*
 * Shows a full-width divider with 16 dp vertical padding, then a labelled switch with a body2 text
 * label. The switch state comes from checked, and each toggle is passed to
 * onRealEstateProContractCheck, so the caller owns the state.
 */
package fr.ixvator.features.contactform.realestate.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.SwitchIcons
import com.fenlelia.spark.components.toggles.SwitchLabelled
import fr.ixvator.features.contactform.R

@Composable
internal fun RealEstateProPivContract(
    checked: Boolean,
    onRealEstateProContractCheck: (Boolean) -> Unit
) {
    Divider(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
    // The switch only shows the value it is given, so the caller must recompose with the new
    // checked value for a toggle to appear.
    SwitchLabelled(checked = checked, onCheckedChange = onRealEstateProContractCheck, icons = SwitchIcons()) {
        Text(text = stringResource(R.string.contactform_realestate_sales_project_message), style = SparkTheme.typography.body2)
    }
}
