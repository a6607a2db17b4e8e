/*
 * Builds the account-info edit list as a column of buttons that all report to the same
 * onCategoryClick callback, each through a remembered wrapper given its own integer argument. The
 * phone row is added only when the account's phone number is marked visible. The biometric section
 * starts hidden and shows itself once an enrollment-status check run in a LaunchedEffect returns
 * an accepted status. Each wrapper is keyed on onCategoryClick, plus the account info for the
 * phone row, so it is rebuilt only when those inputs change.
 */
package account.dashboard.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.delegate2.AdLoader2
import app.deposit6.ActionInvoker
import app.jallemex.ui.ScreenComposableLambda
import app.navigation7.SettingsEvent
import enrollment.EnrollmentStatus
import fr.ixvator.features.accountdashboardpro.model.EditableAccountInfo

@Composable
internal fun EditableAccountInfoContent(
    editableAccountInfo: EditableAccountInfo,
    adLoader2: AdLoader2,
    onCategoryClick: (SettingsEvent) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        EditableAccountButton(
            label = R.string.account_section_info_email_label, // 2132085207
            onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 27) }
        )
        EditableAccountButton(
            label = R.string.account_section_info_contact_label, // 2132085204
            onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 28) }
        )
        // When phoneNumber.isVisible is false the row is left out entirely, so the rows below it
        // move up.
        if (editableAccountInfo.phoneNumber.isVisible) {
            EditableAccountButton(
                label = R.string.account_section_info_phone_label, // 2132085206
                onClick = remember(editableAccountInfo, onCategoryClick) {
                    EditableInfoCallback(editableAccountInfo, onCategoryClick, 1)
                }
            )
        }
        EditableAccountButton(
            label = R.string.account_section_info_company_label, // 2132085193
            onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 29) }
        )
        BiometricEnrollmentSection(
            adLoader2 = adLoader2,
            onAction = remember(onCategoryClick) { ClickEventAction(onCategoryClick, 0) }
        )
        // This is the last row in the column and passes withSeparator = false, while every other
        // button keeps the default.
        EditableAccountButton(
            label = R.string.account_section_info_otp_label, // 2132085199
            onClick = remember(onCategoryClick) { ClickEventAction(onCategoryClick, 1) },
            withSeparator = false
        )
    }
}

@Composable
internal fun BiometricEnrollmentSection(adLoader2: AdLoader2, onAction: () -> Unit) {
    // Starting at false keeps the section hidden until the status check below has finished.
    val isVisible = remember { mutableStateOf(false) }
    val visibleStatuses = remember {
        listOf(
            EnrollmentStatus.Enrolled,
            EnrollmentStatus.NotEnrolled
        )
    }
    // Keyed on Unit, so the check runs once each time this composable enters composition and does
    // not run again if adLoader2 changes.
    LaunchedEffect(Unit) {
        // Only Enrolled and NotEnrolled make the section visible, and any other status leaves it
        // hidden.
        isVisible.value = adLoader2() in visibleStatuses
    }
    // Because isVisible moves from false to true after the first frame, the section animates in
    // rather than appearing at once.
    AnimatedVisibility(
        visible = isVisible.value,
        content = ScreenComposableLambda(onAction)
    )
}
