/*
 * Bottom-sheet content for a policy tip: a tip-specific header, title and body, followed by a
 * checkbox row for the given policy. The tip value selects each of the three tip parts. A single
 * tap on the checkbox reports the inverted checked state and then dismisses the sheet.
 */
package app.policy2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose15.ChatWithProTipsBody
import app.ui.compose15.ChatWithProTipsHeader
import app.ui.compose15.Icon
import app.ui.compose15.toToggleState
import app.ui.text.Paragraph
import app.ui.tips.LocationTipsBody
import app.ui.tips.LocationTipsHeader
import com.fenlelia.libraries.policiesselection.Policy

@Composable
public fun ColumnScope.PolicyCheckboxSheet(
    tip: PolicyBottomSheetTip,
    checkbox: Policy.Checkbox,
    onBottomSheetDismissed: () -> Unit,
    onCheckboxToggled: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // Each when over tip lists every case with no else, so adding a tip value requires a
        // header, a title id and a body here.
        when (tip) {
            PolicyBottomSheetTip.Location -> LocationTipsHeader()
            PolicyBottomSheetTip.ChatWithPro -> ChatWithProTipsHeader()
        }
        val titleId = when (tip) {
            PolicyBottomSheetTip.Location -> 2132082948
            PolicyBottomSheetTip.ChatWithPro -> 2132083104
        }
        Paragraph(
            text = stringResource(id = titleId),
            modifier = Modifier.padding(top = 8.dp)
        )
        when (tip) {
            PolicyBottomSheetTip.Location -> LocationTipsBody(modifier = Modifier.padding(top = 8.dp))
            PolicyBottomSheetTip.ChatWithPro -> ChatWithProTipsBody(modifier = Modifier.padding(top = 8.dp))
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                state = checkbox.isChecked.toToggleState(),
                onCheckChanged = remember(onBottomSheetDismissed, onCheckboxToggled, checkbox) {
                    {
                        onCheckboxToggled(!checkbox.isChecked)
                        onBottomSheetDismissed()
                    }
                }
            )
            Paragraph(
                text = stringResource(id = checkbox.textId),
            )
        }
    }
}
