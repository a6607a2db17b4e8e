/*
 * Renders a bottom sheet body as a highlighted label over one labelled radio button per option. It
 * holds no selection state: a click only reports the option string, and the caller must pass back
 * an updated chosenValue for the checked button to move.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight

@Composable
internal fun SingleSelectValuesBottomSheet(
    bottomSheetType: BottomSheetType.SingleSelectRadioList,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = Layout.bodyMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = bottomSheetType.label,
            style = SparkTheme.typography.body2.highlight
        )
        bottomSheetType.options.forEach { option ->
            RadioButtonLabelled(
                selected = option == bottomSheetType.chosenValue,
                onClick = { onValueChange(option) }
            ) {
                Text(text = option)
            }
        }
    }
}
