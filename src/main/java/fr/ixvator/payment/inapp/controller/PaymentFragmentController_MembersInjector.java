/*
 * Fills five fields of a PaymentFragmentController, four navigators and one tracker, from
 * injection providers. The constructor or create stores one Provider per field. injectMembers then
 * calls get on each provider in a fixed order and hands the result to a static setter that assigns
 * the matching field directly. Each setter can also be called alone to set just its one field.
 */
package fr.ixvator.payment.inapp.controller;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.paymentconfirmation.PaymentConfirmationNavigator;
import fr.ixvator.features.selectpaymentmethod.split.SelectPaymentMethodNavigatorForSplit;
import fr.ixvator.features.selectpaymentmethodold.SelectPaymentMethodNavigator;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.payment.PaymentNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaymentFragmentController_MembersInjector implements MembersInjector<PaymentFragmentController> {
  // Providers are kept rather than values, so get runs again on every injectMembers call; whether
  // instances are shared across fragments depends on each provider's scope.
  public final Provider<SelectPaymentMethodNavigator> selectPaymentMethodNavigatorProvider;

  public final Provider<SelectPaymentMethodNavigatorForSplit> selectPaymentMethodNavigatorForSplitProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<PaymentConfirmationNavigator> paymentConfirmationNavigatorProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerProvider;

  // create only forwards these five providers to this constructor in the same order.
  public PaymentFragmentController_MembersInjector(
      Provider<SelectPaymentMethodNavigator> selectPaymentMethodNavigatorProvider,
      Provider<SelectPaymentMethodNavigatorForSplit> selectPaymentMethodNavigatorForSplitProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<PaymentConfirmationNavigator> paymentConfirmationNavigatorProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    this.selectPaymentMethodNavigatorProvider = selectPaymentMethodNavigatorProvider;
    this.selectPaymentMethodNavigatorForSplitProvider = selectPaymentMethodNavigatorForSplitProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.paymentConfirmationNavigatorProvider = paymentConfirmationNavigatorProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  // The result is typed as the MembersInjector interface, so callers only see injectMembers.
  public static MembersInjector<PaymentFragmentController> create(
      Provider<SelectPaymentMethodNavigator> selectPaymentMethodNavigatorProvider,
      Provider<SelectPaymentMethodNavigatorForSplit> selectPaymentMethodNavigatorForSplitProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<PaymentConfirmationNavigator> paymentConfirmationNavigatorProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    return new PaymentFragmentController_MembersInjector(selectPaymentMethodNavigatorProvider, selectPaymentMethodNavigatorForSplitProvider, paymentNavigatorProvider, paymentConfirmationNavigatorProvider, paymentTrackerProvider);
  }

  // Order is selection, split, payment, confirmation, tracker; each get runs just before its
  // setter, so a provider that throws leaves earlier fields assigned and later ones untouched.
  @Override
  public void injectMembers(PaymentFragmentController instance) {
    injectSelectPaymentMethodNavigator(instance, selectPaymentMethodNavigatorProvider.get());
    injectSelectPaymentMethodNavigatorForSplit(instance, selectPaymentMethodNavigatorForSplitProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectPaymentConfirmationNavigator(instance, paymentConfirmationNavigatorProvider.get());
    injectPaymentTracker(instance, paymentTrackerProvider.get());
  }

  // The annotation string names the target field; because the setter writes it directly from
  // another class, that field cannot be private.
  @InjectedFieldSignature("fr.ixvator.payment.inapp.controller.PaymentFragmentController.selectPaymentMethodNavigator")
  public static void injectSelectPaymentMethodNavigator(PaymentFragmentController instance,
      SelectPaymentMethodNavigator selectPaymentMethodNavigator) {
    instance.selectPaymentMethodNavigator = selectPaymentMethodNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.payment.inapp.controller.PaymentFragmentController.selectPaymentMethodNavigatorForSplit")
  public static void injectSelectPaymentMethodNavigatorForSplit(PaymentFragmentController instance,
      SelectPaymentMethodNavigatorForSplit selectPaymentMethodNavigatorForSplit) {
    instance.selectPaymentMethodNavigatorForSplit = selectPaymentMethodNavigatorForSplit;
  }

  // Like the other setters, this overwrites any value already in paymentNavigator, so injecting
  // the same fragment twice replaces the earlier navigator.
  @InjectedFieldSignature("fr.ixvator.payment.inapp.controller.PaymentFragmentController.paymentNavigator")
  public static void injectPaymentNavigator(PaymentFragmentController instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.payment.inapp.controller.PaymentFragmentController.paymentConfirmationNavigator")
  public static void injectPaymentConfirmationNavigator(PaymentFragmentController instance,
      PaymentConfirmationNavigator paymentConfirmationNavigator) {
    instance.paymentConfirmationNavigator = paymentConfirmationNavigator;
  }

  // The setter stores whatever paymentTrackerProvider returned, null included, with no check.
  @InjectedFieldSignature("fr.ixvator.payment.inapp.controller.PaymentFragmentController.paymentTracker")
  public static void injectPaymentTracker(PaymentFragmentController instance,
      PaymentTrackerNew paymentTracker) {
    instance.paymentTracker = paymentTracker;
  }
}
