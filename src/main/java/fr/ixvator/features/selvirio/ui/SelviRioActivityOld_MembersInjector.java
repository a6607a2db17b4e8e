/*
 * Fills SelviRioActivityOld's injected fields from three providers held for the injector's
 * lifetime. injectMembers pulls one value from each provider on every call and passes it to a
 * static setter. Whether the activity gets a shared or a fresh object is therefore up to each
 * provider. The static setters write the fields directly, which requires those fields to be
 * reachable from this package; they can also be called on their own to set a single field.
 */
package fr.ixvator.features.selvirio.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.selvirio.ui.recyclerview.SelviRioAdapterOld;
import fr.ixvator.libraries.listingadapterfactory.ListingAdapterFactory;

import javax.inject.Provider;

/**
 * Sets the three injected fields of SelviRioActivityOld from their providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class SelviRioActivityOld_MembersInjector implements MembersInjector<SelviRioActivityOld> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<ListingAdapterFactory> listingAdapterFactoryProvider;

  public final Provider<SelviRioAdapterOld.Factory> selviRioAdapterOldFactoryProvider;

  public SelviRioActivityOld_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider,
      Provider<SelviRioAdapterOld.Factory> selviRioAdapterOldFactoryProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.listingAdapterFactoryProvider = listingAdapterFactoryProvider;
    this.selviRioAdapterOldFactoryProvider = selviRioAdapterOldFactoryProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached here.
   */
  public static MembersInjector<SelviRioActivityOld> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider,
      Provider<SelviRioAdapterOld.Factory> selviRioAdapterOldFactoryProvider) {
    return new SelviRioActivityOld_MembersInjector(adViewNavigatorProvider, listingAdapterFactoryProvider, selviRioAdapterOldFactoryProvider);
  }

  /**
   * Sets adViewNavigator, then listingAdapterFactory, then selviRioAdapterOldFactory; a provider
   * that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(SelviRioActivityOld instance) {
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectListingAdapterFactory(instance, listingAdapterFactoryProvider.get());
    injectSelviRioAdapterOldFactory(instance, selviRioAdapterOldFactoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes; the setter itself only
   * assigns, with no null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("fr.ixvator.features.selvirio.ui.SelviRioActivityOld.adViewNavigator")
  public static void injectAdViewNavigator(SelviRioActivityOld instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.selvirio.ui.SelviRioActivityOld.listingAdapterFactory")
  public static void injectListingAdapterFactory(SelviRioActivityOld instance,
      ListingAdapterFactory listingAdapterFactory) {
    instance.listingAdapterFactory = listingAdapterFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.selvirio.ui.SelviRioActivityOld.selviRioAdapterOldFactory")
  public static void injectSelviRioAdapterOldFactory(
      SelviRioActivityOld instance,
      SelviRioAdapterOld.Factory selviRioAdapterOldFactory) {
    instance.selviRioAdapterOldFactory = selviRioAdapterOldFactory;
  }
}
