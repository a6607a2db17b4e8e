/*
 * Shows a legal-notice modal bottom sheet with a title and two tappable paragraphs, and passes
 * each tap and the sheet's dismissal to the caller through its three callbacks. It has no
 * navigation logic of its own. It owns only the sheet's visual state, a remembered visibility flag
 * and a coroutine scope used to animate the sheet closed.
 */
package fr.ixvator.features.dorvovel.ui.legal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.dorvovel.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.coroutines.launch

@Composable
fun FenleTraScreen(
    onCloseClick: () -> Unit,
    onMangopayLinkClick: () -> Unit,
    onLbcLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Remembered across recompositions; it is the flag that enables or disables the back handler
    // below.
    val isModalVisible = remember { mutableStateOf(false) }
    // The scope is bound to this composition and is needed because hide() suspends while the sheet
    // animates.
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded = true, the sheet moves straight between hidden and fully
    // expanded and never stops at half height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden
    )

    // While enabled, a back press is consumed here and only hides the sheet; while disabled, the
    // press falls through to the next handler.
    BackHandler(isModalVisible.value) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
    // Swiping the sheet away or tapping outside it is reported through onDismissRequest, so the
    // caller decides what closing means.
    ModalBottomSheet(
        onDismissRequest = onCloseClick,
        modifier = modifier,
        sheetState = sheetState
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.p2p_vehicle_refund_legal_notice_title),
                style = SparkTheme.typography.headline1
            )

            // The clickable modifier covers the whole paragraph, so a tap anywhere on it calls
            // onMangopayLinkClick, not only a tap on a styled span. Accessibility services
            // announce onClickLabel for this action.
            Text(
                text = annotatedStringResource(R.string.p2p_vehicle_refund_legal_notice_description_mangopay),
                modifier = Modifier.clickable(
                    onClickLabel = stringResource(id = R.string.p2p_vehicle_refund_legal_notice_description_mangopay_accessibility),
                    role = Role.Button,
                    onClick = onMangopayLinkClick
                ),
                style = SparkTheme.typography.body1
            )

            // Same pattern as the paragraph above, but the tap goes to onLbcLinkClick.
            Text(
                text = annotatedStringResource(R.string.p2p_vehicle_refund_legal_notice_description_company),
                modifier = Modifier.clickable(
                    onClickLabel = stringResource(id = R.string.p2p_vehicle_refund_legal_notice_description_company_accessibility),
                    role = Role.Button,
                    onClick = onLbcLinkClick
                ),
                style = SparkTheme.typography.body1
            )
        }
    }
}
