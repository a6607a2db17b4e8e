/*
 * Feeds Compose previews two sample learn-more actions, one about confirming identity and one
 * about confirming a sensitive operation. Each action pairs a text resource, an icon drawable and
 * a content description string.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore.previewparameters

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import fr.ixvator.features.verifiedphonenumberusagelearnmore.R
import fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreAction
import fr.ixvator.libraries.icons.R as IconsR

class PhoneNumberBottomSheetLearnMoreActionPreviewParameterProvider :
    PreviewParameterProvider<VerifiedPhoneNumberUsageLearnMoreAction> {
    /**
     * Previews receive the identity action first, then the sensitive-operation action. Icons come
     * from the shared icons module imported as IconsR, and text comes from this feature's R.
     */
    override val values =
        sequenceOf(
            VerifiedPhoneNumberUsageLearnMoreAction(
                description = R.string.verified_phone_number_usage_learn_more_confirm_identity_text,
                drawableRes = IconsR.drawable.design_ic_user_outline,
                contentDescription =
                    R.string.verified_phone_number_usage_learn_more_confirm_identity_content_description
            ),
            VerifiedPhoneNumberUsageLearnMoreAction(
                description =
                    R.string.verified_phone_number_usage_learn_more_confirm_sensitive_operation_text,
                drawableRes = IconsR.drawable.design_ic_secure_payment_outline,
                contentDescription =
                    R.string.verified_phone_number_usage_learn_more_confirm_sensitive_operation_icon_content_description
            )
        )
}
