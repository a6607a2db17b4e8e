/*
 * Builds a vertical list of tappable account-settings rows, each with a string-resource label and
 * a trailing icon. EditableAccountContent picks the rows to show from the caller's flags, three
 * feature flags and the email availability in EditableAccountInfo. Every tap ends in
 * onCategoryClick: most rows go through an ActionInvoker built with a row-specific integer, while
 * the email row picks its category from the account typology. EditableAccountButton draws a single
 * row and can add a divider under it.
 */
package account.dashboard.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import categories.EditableCategories
import categories.EmailCategory
import categories.MemberEmailCategory
import com.google.android.gms.internal.measurement.B1_2
import components.ListDivider
import app.deposit6.ActionInvoker
import dividers.DividerStyle
import featureflags.AdRentalExclusivityFlag
import featureflags.FeatureFlags
import featureflags.GuaranteesInformationsFlag
import featureflags.HomeMovingPlanFirstTimeFlag
import fr.ixvator.features.accountdashboardpro.model.AccountTypology
import fr.ixvator.features.accountdashboardpro.model.EditableAccountInfo
import icons.TrailingRowIcon
import sizes.IconSize
import app.notificationpreferences.ui.TextComponent
import theme.LocalThemeColors
import theme.LocalThemeTypography

/**
 * Rows keep a fixed order; optional rows are left out entirely rather than shown disabled.
 */
@Composable
fun EditableAccountContent(
    onCategoryClick: (EditableCategories) -> Unit,
    editableAccountInfo: EditableAccountInfo,
    isEditing: Boolean,
    isPrimary: Boolean,
    isCompact: Boolean,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        EditableAccountButton(
            text = R.string.editable_account_contacts_edit_title_label,
            onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 18) },
        )
        EditableAccountButton(
            text = R.string.editable_account_contacts_edit_response_time_label,
            onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 20) },
        )
        // The email row is the only row driven by EditableAccountInfo; its phone number entry is
        // not read here.
        if (editableAccountInfo.email.isAvailable) {
            EditableAccountButton(
                text = R.string.editable_account_contacts_edit_email_label,
                onClick = {
                    // Members are sent to another category than admins for the email row
                    when (editableAccountInfo.email.accountTypology) {
                        // Unknown is handled like Admin and opens EmailCategory, so only a Member
                        // typology leads to MemberEmailCategory.
                        AccountTypology.Admin, AccountTypology.Unknown -> onCategoryClick(EmailCategory)
                        AccountTypology.Member -> onCategoryClick(MemberEmailCategory)
                    }
                },
            )
        }
        EditableAccountButton(
            text = R.string.editable_account_contacts_edit_prolong_current_version_label,
            onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 21) },
        )
        if (isEditing) {
            EditableAccountButton(
                text = R.string.editable_account_contacts_edit_home_moving_plan_label,
                onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 22) },
            )
        }
        // remember without a key checks the flag only on first composition, so a flag change while
        // this content stays composed does not add or remove the row.
        if (remember { HomeMovingPlanFirstTimeFlag.isEnabled() }) {
            EditableAccountButton(
                text = R.string.editable_account_contacts_edit_home_moving_plan_first_time_label,
                onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 23) },
            )
        }
        EditableAccountButton(
            text = R.string.editable_account_contacts_edit_cover_letter_title_label,
            onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 24) },
        )
        if (isPrimary) {
            EditableAccountButton(
                text = R.string.editable_account_contacts_edit_cover_letter_body_label,
                onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 25) },
            )
        }
        // The remembered flag is checked first, and the row appears only when both it and
        // isCompact are true.
        if (remember { AdRentalExclusivityFlag.isEnabled() } && isCompact) {
            EditableAccountButton(
                text = R.string.editable_account_contacts_edit_ad_rental_exclusivity_title_label,
                onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 26) },
            )
        }
        // The provider value is cast to Boolean, so a non-Boolean value would throw
        // ClassCastException on first composition.
        if (remember { FeatureFlags.provider.getValue(GuaranteesInformationsFlag) as Boolean }) {
            EditableAccountButton(
                text = R.string.editable_account_contacts_edit_guarantees_informations_label,
                onClick = remember(onCategoryClick) { ActionInvoker(onCategoryClick, 19) },
                isRTL = false,
            )
        }
    }
}

@Composable
fun EditableAccountButton(
    text: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isRTL: Boolean = true,
) {
    // clickable is applied to the whole column, so the divider area responds to taps as well.
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextComponent(
                text = stringResource(text),
                modifier = Modifier.weight(1f),
                style = LocalThemeTypography.current.body,
            )
            B1_2.b(
                TrailingRowIcon,
                null,
                tint = LocalThemeColors.current.iconColor,
                size = IconSize.Small,
            )
        }
        // Divider below the row
        if (isRTL) {
            ListDivider(style = DividerStyle.Outline)
        }
    }
}
