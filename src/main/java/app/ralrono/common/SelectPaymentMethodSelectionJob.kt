/*
 * When there is exactly one method, it is selected outright. With none or several, only the footer
 * is updated for card and no selection is made.
 */
package app.ralrono.common

import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod

internal fun SplitPaymentViewModel.selectPaymentMethod(paymentMethods: List<PaymentMethod>) {
  onPaymentMethodSelected(when (paymentMethods.size) {
      1 -> paymentMethods.first()
      else -> {
        updateFooterInfo(PaymentMethod.Card)
        return
      }
    })
}
