/*
 * Fills two fields of an existing SelviRioActivity, an AdViewNavigator and a
 * ListingFactoryGenerator, instead of passing them through a constructor. create stores the two
 * providers. injectMembers then resolves each provider and hands the value to a static setter that
 * assigns the field directly, so the target fields must be visible from this package.
 */
package fr.ixvator.features.selvirio.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelviRioActivity_MembersInjector implements MembersInjector<SelviRioActivity> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider;

  public SelviRioActivity_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.listingFactoryGeneratorProvider = listingFactoryGeneratorProvider;
  }

  public static MembersInjector<SelviRioActivity> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    return new SelviRioActivity_MembersInjector(adViewNavigatorProvider, listingFactoryGeneratorProvider);
  }

  @Override
  public void injectMembers(SelviRioActivity instance) {
    // Sets adViewNavigator before listingFactoryGenerator. Each call resolves both providers
    // again, so injecting the same activity twice overwrites both fields with the providers'
    // current values.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectListingFactoryGenerator(instance, listingFactoryGeneratorProvider.get());
  }

  // The annotation records, by its full name, the activity field that this setter writes.
  @InjectedFieldSignature("fr.ixvator.features.selvirio.ui.SelviRioActivity.adViewNavigator")
  public static void injectAdViewNavigator(SelviRioActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.selvirio.ui.SelviRioActivity.listingFactoryGenerator")
  public static void injectListingFactoryGenerator(SelviRioActivity instance,
      ListingFactoryGenerator listingFactoryGenerator) {
    instance.listingFactoryGenerator = listingFactoryGenerator;
  }
}
