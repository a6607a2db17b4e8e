/*
 * Sets the p2pCancellationReasonNavigator field of a PaymentCancelFragment from a Provider held
 * since construction. Each injectMembers call asks the provider once and writes the result through
 * the static injectP2pCancellationReasonNavigator. That method can also be called on its own with
 * a navigator already in hand. The field must be visible to this package, because the write is a
 * direct assignment.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2pcancellationreason.P2PCancellationReasonNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCancelFragment_MembersInjector implements MembersInjector<PaymentCancelFragment> {
  public final Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider;

  public PaymentCancelFragment_MembersInjector(
      Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider) {
    this.p2pCancellationReasonNavigatorProvider = p2pCancellationReasonNavigatorProvider;
  }

  public static MembersInjector<PaymentCancelFragment> create(
      Provider<P2PCancellationReasonNavigator> p2pCancellationReasonNavigatorProvider) {
    return new PaymentCancelFragment_MembersInjector(p2pCancellationReasonNavigatorProvider);
  }

  @Override
  public void injectMembers(PaymentCancelFragment instance) {
    // Injecting the same fragment twice calls the provider twice and overwrites the first
    // navigator.
    injectP2pCancellationReasonNavigator(instance, p2pCancellationReasonNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pf2fpaymenttrigger.PaymentCancelFragment.p2pCancellationReasonNavigator")
  public static void injectP2pCancellationReasonNavigator(PaymentCancelFragment instance,
      P2PCancellationReasonNavigator p2pCancellationReasonNavigator) {
    // There is no null check, so a null navigator is stored as is.
    instance.p2pCancellationReasonNavigator = p2pCancellationReasonNavigator;
  }
}
