/*
 * Fills the factory field of a SponsoredSectionFormFragment with a value drawn from a provider,
 * either through injectMembers or the static injectFactory.
 */
package fr.ixvator.features.pubformcontent.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SponsoredSectionFormFragment_MembersInjector implements MembersInjector<SponsoredSectionFormFragment> {
  public final Provider<SponsoredSectionFormViewModel.Factory> factoryProvider;

  public SponsoredSectionFormFragment_MembersInjector(
      Provider<SponsoredSectionFormViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SponsoredSectionFormFragment> create(
      Provider<SponsoredSectionFormViewModel.Factory> factoryProvider) {
    return new SponsoredSectionFormFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SponsoredSectionFormFragment instance) {
    // A new get is made on every injectMembers call, so the factory is shared between fragments
    // only if the provider's binding shares it.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment.factory")
  public static void injectFactory(SponsoredSectionFormFragment instance,
      SponsoredSectionFormViewModel.Factory factory) {
    // The field is written directly, so it must stay visible to this class from the same package.
    instance.factory = factory;
  }
}
