/*
 * Maps a deposit activation method to the consumption item shown in the UI, always using the
 * PackPhotoSupp option's icon and title. Out-of-bundle carries used and initial quota plus the
 * price in cents. Out-of-subscription carries only the price. Quota carries used and initial
 * quota, with isAlmostOver fixed to false. The payment-provider case has no UI form.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.entities

import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import support.getOptionIconRes
import support.getOptionTitle

/**
 * Converts this [MaxPhotoActivatedState.DepositActivationMethod] to the equivalent [ConsumptionsFeatureUi].
 *
 * @throws AdOptionsFeatureCannotBePaymentProviderException for a payment provider activation method
 */
fun MaxPhotoActivatedState.DepositActivationMethod.toConsumptionsFeatureUi() = when (this) {
    is MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfBundle -> ConsumptionsFeatureUi.OutOfBundle(
        iconResId = AdOptionsId.PackPhotoSupp.getOptionIconRes(),
        title = AdOptionsId.PackPhotoSupp.getOptionTitle(),
        usedQuota = usedQuota,
        intialQuota = initialQuota,
        priceCents = photoSuppPrice
    )

    is MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfSubscription -> ConsumptionsFeatureUi.Unsubscribed(
        iconResId = AdOptionsId.PackPhotoSupp.getOptionIconRes(),
        title = AdOptionsId.PackPhotoSupp.getOptionTitle(),
        priceCents = photoSuppPrice
    )

    is MaxPhotoActivatedState.DepositActivationMethod.Payment.PaymentProvider -> {
        // No consumption item is built here, so callers must exclude the payment-provider case or
        // handle the exception themselves.
        throw AdOptionsFeatureCannotBePaymentProviderException
    }

    is MaxPhotoActivatedState.DepositActivationMethod.Quota -> ConsumptionsFeatureUi.WithinLimit(
        iconResId = AdOptionsId.PackPhotoSupp.getOptionIconRes(),
        title = AdOptionsId.PackPhotoSupp.getOptionTitle(),
        isAlmostOver = false,
        usedQuota = usedQuota,
        intialQuota = initialQuota
    )
}
