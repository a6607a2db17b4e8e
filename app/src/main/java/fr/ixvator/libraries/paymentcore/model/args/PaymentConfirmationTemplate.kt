/*
 * Parcelable confirmation template grouping header, body and footer; header and footer may be
 * null, while body defaults to an empty body template.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentConfirmationTemplate(
    val headerTemplate: PaymentConfirmationHeaderTemplate? = null,
    val bodyTemplate: PaymentConfirmationBodyTemplate = PaymentConfirmationBodyTemplate(),
    val footerTemplate: PaymentConfirmationFooterTemplate? = null
) : Parcelable
