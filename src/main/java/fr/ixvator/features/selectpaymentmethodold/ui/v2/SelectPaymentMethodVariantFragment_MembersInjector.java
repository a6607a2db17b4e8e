/*
 * Fills SelectPaymentMethodVariantFragment's factory field with a
 * SelectPaymentMethodVariantViewModel.Factory. The injector keeps a Provider, resolves it once per
 * injectMembers call and passes the value to the static injectFactory, which writes the field
 * directly. Writing it from this separate class means the field has to be at least
 * package-visible.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectPaymentMethodVariantFragment_MembersInjector implements MembersInjector<SelectPaymentMethodVariantFragment> {
  // Usually backed by SelectPaymentMethodVariantViewModel_Factory_Impl.create, whose provider
  // returns one adapter every time.
  public final Provider<SelectPaymentMethodVariantViewModel.Factory> factoryProvider;

  public SelectPaymentMethodVariantFragment_MembersInjector(
      Provider<SelectPaymentMethodVariantViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectPaymentMethodVariantFragment> create(
      Provider<SelectPaymentMethodVariantViewModel.Factory> factoryProvider) {
    return new SelectPaymentMethodVariantFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectPaymentMethodVariantFragment instance) {
    // Each injection makes one provider call and one field write; no null check is made on the
    // value.
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation names the target field. A second injection of the same fragment simply
  // overwrites it.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.v2.SelectPaymentMethodVariantFragment.factory")
  public static void injectFactory(SelectPaymentMethodVariantFragment instance,
      SelectPaymentMethodVariantViewModel.Factory factory) {
    instance.factory = factory;
  }
}
