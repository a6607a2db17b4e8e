/*
 * Sets the factory field of RefundActivity from a provider of RefundViewModel.Factory.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectFactory, which assigns the field directly. The field must therefore be reachable from this
 * package.
 */
package fr.ixvator.features.dorvovel.ui;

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
    "KotlinInternalInJava"
})
public final class RefundActivity_MembersInjector implements MembersInjector<RefundActivity> {
  private final Provider<RefundViewModel.Factory> factoryProvider;

  public RefundActivity_MembersInjector(Provider<RefundViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RefundActivity> create(
      Provider<RefundViewModel.Factory> factoryProvider) {
    return new RefundActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {
    // The provider is queried on every injection; whether two activities share one factory depends
    // only on what the provider returns.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dorvovel.ui.RefundActivity.factory")
  public static void injectFactory(RefundActivity instance, RefundViewModel.Factory factory) {
    instance.factory = factory;
  }
}
