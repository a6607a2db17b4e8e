/*
 * Gives a QuadeRaTitleFragment its view-model factory via Dagger's MembersInjector contract.
 * injectMembers fetches one value from the provider and passes it to injectFactory, which assigns
 * the field.
 */
package fr.ixvator.quadera.form.title;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuadeRaTitleFragment_MembersInjector implements MembersInjector<QuadeRaTitleFragment> {
  private final Provider<QuadeRaTitleViewModel.Factory> factoryProvider;

  public QuadeRaTitleFragment_MembersInjector(
      Provider<QuadeRaTitleViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QuadeRaTitleFragment> create(
      Provider<QuadeRaTitleViewModel.Factory> factoryProvider) {
    return new QuadeRaTitleFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QuadeRaTitleFragment instance) {
    // The provider is read first, so a null fragment fails with a NullPointerException only after
    // get() has run.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.form.title.QuadeRaTitleFragment.factory")
  public static void injectFactory(QuadeRaTitleFragment instance,
      QuadeRaTitleViewModel.Factory factory) {
    // The target field is named factory, not viewModelFactory as in the sibling fragments, and it
    // must stay non-private and in this package for this assignment to compile.
    instance.factory = factory;
  }
}
