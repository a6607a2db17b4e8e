/*
 * Fills in the seven injectable fields of SelectPaymentMethodFragment. Dagger passes one Provider
 * per field to create and keeps them in final fields. Each injectMembers call asks every provider
 * for a value and passes it to a static setter that writes the fragment field directly. The fields
 * hold factories and a navigator, not view models, so the fragment builds its view models itself
 * using these factories.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.CardViewModel;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm.KlarnaViewModel;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm.PaypalViewModel;
import fr.ixvator.payment.PaymentNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPaymentMethodFragment_MembersInjector implements MembersInjector<SelectPaymentMethodFragment> {
  // Each provider is only asked for a value inside injectMembers, so what a fragment receives
  // depends on the scope of that binding in the graph.
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  // This factory builds SelectPaymentMethodViewModel from a SavedStateHandle.
  // SelectPaymentMethodViewModel_AssFactory_Impl implements it.
  public final Provider<SelectPaymentMethodViewModel.AssFactory> viewModelFactoryProvider;

  public final Provider<CardViewModel.Factory> cardFactoryProvider;

  // Factory3x and Factory4x are separate types, so Dagger treats them as two different keys even
  // though both produce InstallmentsPaymentMethodViewModel.
  public final Provider<InstallmentsPaymentMethodViewModel.Factory3x> installments3xFactoryProvider;

  public final Provider<InstallmentsPaymentMethodViewModel.Factory4x> installments4xFactoryProvider;

  public final Provider<PaypalViewModel.Factory> paypalFactoryProvider;

  public final Provider<KlarnaViewModel.Factory> klarnaFactoryProvider;

  public SelectPaymentMethodFragment_MembersInjector(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SelectPaymentMethodViewModel.AssFactory> viewModelFactoryProvider,
      Provider<CardViewModel.Factory> cardFactoryProvider,
      Provider<InstallmentsPaymentMethodViewModel.Factory3x> installments3xFactoryProvider,
      Provider<InstallmentsPaymentMethodViewModel.Factory4x> installments4xFactoryProvider,
      Provider<PaypalViewModel.Factory> paypalFactoryProvider,
      Provider<KlarnaViewModel.Factory> klarnaFactoryProvider) {
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cardFactoryProvider = cardFactoryProvider;
    this.installments3xFactoryProvider = installments3xFactoryProvider;
    this.installments4xFactoryProvider = installments4xFactoryProvider;
    this.paypalFactoryProvider = paypalFactoryProvider;
    this.klarnaFactoryProvider = klarnaFactoryProvider;
  }

  // Static entry point that the component uses to build the injector. It only stores the providers
  // and resolves none of them yet.
  public static MembersInjector<SelectPaymentMethodFragment> create(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SelectPaymentMethodViewModel.AssFactory> viewModelFactoryProvider,
      Provider<CardViewModel.Factory> cardFactoryProvider,
      Provider<InstallmentsPaymentMethodViewModel.Factory3x> installments3xFactoryProvider,
      Provider<InstallmentsPaymentMethodViewModel.Factory4x> installments4xFactoryProvider,
      Provider<PaypalViewModel.Factory> paypalFactoryProvider,
      Provider<KlarnaViewModel.Factory> klarnaFactoryProvider) {
    return new SelectPaymentMethodFragment_MembersInjector(paymentNavigatorProvider, viewModelFactoryProvider, cardFactoryProvider, installments3xFactoryProvider, installments4xFactoryProvider, paypalFactoryProvider, klarnaFactoryProvider);
  }

  // Each field is set one after another in declaration order, and each provider's get runs exactly
  // once per call. If a provider throws, the fields after it stay unset. Injecting the same
  // fragment twice overwrites every field with fresh values.
  @Override
  public void injectMembers(SelectPaymentMethodFragment instance) {
    // Each setter is handed a resolved value and not the provider, so the fragment never holds a
    // Provider.
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCardFactory(instance, cardFactoryProvider.get());
    injectInstallments3xFactory(instance, installments3xFactoryProvider.get());
    injectInstallments4xFactory(instance, installments4xFactoryProvider.get());
    injectPaypalFactory(instance, paypalFactoryProvider.get());
    injectKlarnaFactory(instance, klarnaFactoryProvider.get());
  }

  // The static setters can be called on their own, for example to set a single field. The
  // annotation records the fully qualified name of the field each one writes.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment.paymentNavigator")
  public static void injectPaymentNavigator(SelectPaymentMethodFragment instance,
      PaymentNavigator paymentNavigator) {
    // A direct assignment from this class only compiles if the fragment field is not private, so
    // making the field private would break this injector.
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectPaymentMethodFragment instance,
      SelectPaymentMethodViewModel.AssFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment.cardFactory")
  public static void injectCardFactory(SelectPaymentMethodFragment instance,
      CardViewModel.Factory cardFactory) {
    instance.cardFactory = cardFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment.installments3xFactory")
  public static void injectInstallments3xFactory(SelectPaymentMethodFragment instance,
      InstallmentsPaymentMethodViewModel.Factory3x installments3xFactory) {
    instance.installments3xFactory = installments3xFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment.installments4xFactory")
  public static void injectInstallments4xFactory(SelectPaymentMethodFragment instance,
      InstallmentsPaymentMethodViewModel.Factory4x installments4xFactory) {
    // Written separately from installments3xFactory, so the fragment keeps two independent factory
    // references.
    instance.installments4xFactory = installments4xFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment.paypalFactory")
  public static void injectPaypalFactory(SelectPaymentMethodFragment instance,
      PaypalViewModel.Factory paypalFactory) {
    instance.paypalFactory = paypalFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment.klarnaFactory")
  public static void injectKlarnaFactory(SelectPaymentMethodFragment instance,
      KlarnaViewModel.Factory klarnaFactory) {
    // Last field in the injection order. It is set only after the six injections before it have
    // finished.
    instance.klarnaFactory = klarnaFactory;
  }
}
