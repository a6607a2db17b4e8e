/*
 * Constructs a PaymentConfirmationCtaViewModel from a Vertical that the caller passes at call
 * time. The view model's only constructor argument comes from the caller, so this factory holds no
 * providers, and get simply forwards to newInstance.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.model.Vertical;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentConfirmationCtaViewModel_Factory {
  public PaymentConfirmationCtaViewModel get(Vertical vertical) {
    return newInstance(vertical);
  }

  public static PaymentConfirmationCtaViewModel_Factory create() {
    return new PaymentConfirmationCtaViewModel_Factory();
  }

  public static PaymentConfirmationCtaViewModel newInstance(Vertical vertical) {
    return new PaymentConfirmationCtaViewModel(vertical);
  }
}
