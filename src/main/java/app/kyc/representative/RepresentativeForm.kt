/*
 * Composable for one representative form card. It draws the form content inside a bordered Surface
 * with the large shape and shows an area code selection sheet on request. Sheet visibility is
 * local state kept with rememberSaveable, so it survives configuration changes. The content opens
 * the sheet through onShowAreaCodeSheet, and the navigator's onDismiss closes it. A picked code
 * goes back to the caller as a ClickPhoneCallingCode action.
 */
package app.kyc.representative

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.kyc4.PaymentMode
import areacode2.AreaCodeSelectorNavigator
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.kyc.presentation.RepresentativeFormState
import kotlinx.collections.immutable.ImmutableList

@Composable
fun Layout(
    state: RepresentativeFormState,
    kycType: PaymentMode,
    phonesAreaCodes: ImmutableList<PhoneAreaCode>,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    index: Int,
    onAction: (Action) -> Unit,
    onIdentityDocumentAction: (IdentityDocumentAction) -> Unit,
    modifier: Modifier
) {
    // Read here so it can be passed down to the form content.
    val focusManager = LocalFocusManager.current
    var isVisibleAreaCodeSheet by rememberSaveable { mutableStateOf(false) }
    // The sheet is composed only while the flag is true, and createAreaCodeSheet is called again
    // on every recomposition in that state.
    if (isVisibleAreaCodeSheet) {
        // The navigator hands back the sheet's composable content, which is shown here
        areaCodeSelectorNavigator.createAreaCodeSheet(
            phonesAreaCodes = phonesAreaCodes,
            onDismiss = {
                isVisibleAreaCodeSheet = false
            },
            onResult = {
                onAction(
                    Action.ClickPhoneCallingCode(phoneAreaCode = it)
                )
            }
        ).invoke()
    }
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        border = BorderStroke(1.dp, SparkTheme.colors.outline)
    ) {
        // index, state and both action callbacks are forwarded unchanged; this layer adds only the
        // focus manager and the sheet-opening lambda.
        RepresentativeFormContent(
            index = index,
            state = state,
            onAction = onAction,
            focusManager = focusManager,
            onShowAreaCodeSheet = { isVisibleAreaCodeSheet = true },
            kycType = kycType,
            onIdentityDocumentAction = onIdentityDocumentAction
        )
    }
}
