/*
 * Fills the factory field of a QuadeRaEmailModificationActivity with a
 * QuadeRaEmailModificationViewModel.Factory taken from a provider. injectMembers asks the provider
 * once per call and hands the result to injectFactory, which does the plain assignment. Because
 * injectFactory is static, it can also set the field from a value already in hand.
 */
package fr.ixvator.quadera.form.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuadeRaEmailModificationActivity_MembersInjector implements MembersInjector<QuadeRaEmailModificationActivity> {
  private final Provider<QuadeRaEmailModificationViewModel.Factory> factoryProvider;

  public QuadeRaEmailModificationActivity_MembersInjector(
      Provider<QuadeRaEmailModificationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QuadeRaEmailModificationActivity> create(
      Provider<QuadeRaEmailModificationViewModel.Factory> factoryProvider) {
    return new QuadeRaEmailModificationActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QuadeRaEmailModificationActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity.factory")
  public static void injectFactory(QuadeRaEmailModificationActivity instance,
      QuadeRaEmailModificationViewModel.Factory factory) {
    // This class writes the field directly, so it cannot be private; a null instance throws
    // NullPointerException here, and a null factory is stored as is.
    instance.factory = factory;
  }
}
