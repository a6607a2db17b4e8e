/*
 * Fills eight navigator fields on a PelveTiaSpaceActivity. The injector holds one provider per
 * field. injectMembers asks each provider for a value and passes it to a matching static setter
 * that writes directly into the activity's field. The setters can also be called alone to set a
 * single field. create builds the injector from the eight providers, taking them in the same order
 * as the constructor.
 */
package com.fenlelia.features.jobcandidatespace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.discovery.listing.DiscoveryListingNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.jobmultiapply.JobMultiApplyNavigator;
import fr.ixvator.features.searchresultcontainer.SearchResultsActivityNavigator;
import fr.ixvator.quadera.navigator.QuadeRaEmailNavigator;
import fr.ixvator.quadera.navigator.QuadeRaFormNavigator;
import fr.ixvator.quadera.navigator.QuadeRaItemModificationNavigator;
import fr.ixvator.quadera.navigator.QuadeRaModificationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PelveTiaSpaceActivity_MembersInjector implements MembersInjector<PelveTiaSpaceActivity> {
  /**
   * Providers are stored rather than resolved here, so no navigator is obtained until
   * injectMembers runs.
   */
  public final Provider<DiscoveryListingNavigator> discoveryNavigatorProvider;

  public final Provider<QuadeRaModificationNavigator> quadeRaModificationNavigatorProvider;

  public final Provider<QuadeRaEmailNavigator> quadeRaEmailNavigatorProvider;

  public final Provider<QuadeRaItemModificationNavigator> quadeRaItemModificationNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider;

  public final Provider<JobMultiApplyNavigator> multiApplyNavigatorProvider;

  public final Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider;

  /**
   * All eight parameters have distinct navigator types, so passing arguments in the wrong order
   * fails to compile instead of wiring the wrong navigator.
   */
  public PelveTiaSpaceActivity_MembersInjector(
      Provider<DiscoveryListingNavigator> discoveryNavigatorProvider,
      Provider<QuadeRaModificationNavigator> quadeRaModificationNavigatorProvider,
      Provider<QuadeRaEmailNavigator> quadeRaEmailNavigatorProvider,
      Provider<QuadeRaItemModificationNavigator> quadeRaItemModificationNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<JobMultiApplyNavigator> multiApplyNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider) {
    this.discoveryNavigatorProvider = discoveryNavigatorProvider;
    this.quadeRaModificationNavigatorProvider = quadeRaModificationNavigatorProvider;
    this.quadeRaEmailNavigatorProvider = quadeRaEmailNavigatorProvider;
    this.quadeRaItemModificationNavigatorProvider = quadeRaItemModificationNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.quadeRaFormNavigatorProvider = quadeRaFormNavigatorProvider;
    this.multiApplyNavigatorProvider = multiApplyNavigatorProvider;
    this.searchResultsNavigatorProvider = searchResultsNavigatorProvider;
  }

  public static MembersInjector<PelveTiaSpaceActivity> create(
      Provider<DiscoveryListingNavigator> discoveryNavigatorProvider,
      Provider<QuadeRaModificationNavigator> quadeRaModificationNavigatorProvider,
      Provider<QuadeRaEmailNavigator> quadeRaEmailNavigatorProvider,
      Provider<QuadeRaItemModificationNavigator> quadeRaItemModificationNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<JobMultiApplyNavigator> multiApplyNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider) {
    // create passes its arguments straight through and returns the injector typed only as
    // MembersInjector.
    return new PelveTiaSpaceActivity_MembersInjector(discoveryNavigatorProvider, quadeRaModificationNavigatorProvider, quadeRaEmailNavigatorProvider, quadeRaItemModificationNavigatorProvider, adViewNavigatorProvider, quadeRaFormNavigatorProvider, multiApplyNavigatorProvider, searchResultsNavigatorProvider);
  }

  @Override
  public void injectMembers(PelveTiaSpaceActivity instance) {
    // Each provider is asked once per call, so injecting the same activity twice may assign new
    // navigator objects when a provider is unscoped.
    injectDiscoveryNavigator(instance, discoveryNavigatorProvider.get());
    injectQuadeRaModificationNavigator(instance, quadeRaModificationNavigatorProvider.get());
    injectQuadeRaEmailNavigator(instance, quadeRaEmailNavigatorProvider.get());
    injectQuadeRaItemModificationNavigator(instance, quadeRaItemModificationNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectQuadeRaFormNavigator(instance, quadeRaFormNavigatorProvider.get());
    injectMultiApplyNavigator(instance, multiApplyNavigatorProvider.get());
    injectSearchResultsNavigator(instance, searchResultsNavigatorProvider.get());
  }

  /**
   * The annotation names the target field in full. The assignment below needs that field to be
   * non-private so this same-package class can write it.
   */
  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.discoveryNavigator")
  public static void injectDiscoveryNavigator(PelveTiaSpaceActivity instance,
      DiscoveryListingNavigator discoveryNavigator) {
    // Overwrites any value already in the field, and a null argument is stored as is.
    instance.discoveryNavigator = discoveryNavigator;
  }

  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.quadeRaModificationNavigator")
  public static void injectQuadeRaModificationNavigator(
      PelveTiaSpaceActivity instance,
      QuadeRaModificationNavigator quadeRaModificationNavigator) {
    // Same direct field write as the discovery setter, for the modification navigator.
    instance.quadeRaModificationNavigator = quadeRaModificationNavigator;
  }

  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.quadeRaEmailNavigator")
  public static void injectQuadeRaEmailNavigator(PelveTiaSpaceActivity instance,
      QuadeRaEmailNavigator quadeRaEmailNavigator) {
    instance.quadeRaEmailNavigator = quadeRaEmailNavigator;
  }

  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.quadeRaItemModificationNavigator")
  public static void injectQuadeRaItemModificationNavigator(
      PelveTiaSpaceActivity instance,
      QuadeRaItemModificationNavigator quadeRaItemModificationNavigator) {
    // The item-modification navigator is written independently of the modification navigator
    // assigned two steps earlier.
    instance.quadeRaItemModificationNavigator = quadeRaItemModificationNavigator;
  }

  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.adViewNavigator")
  public static void injectAdViewNavigator(PelveTiaSpaceActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.quadeRaFormNavigator")
  public static void injectQuadeRaFormNavigator(PelveTiaSpaceActivity instance,
      QuadeRaFormNavigator quadeRaFormNavigator) {
    instance.quadeRaFormNavigator = quadeRaFormNavigator;
  }

  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.multiApplyNavigator")
  public static void injectMultiApplyNavigator(PelveTiaSpaceActivity instance,
      JobMultiApplyNavigator multiApplyNavigator) {
    // The field is named multiApplyNavigator even though its type is JobMultiApplyNavigator.
    instance.multiApplyNavigator = multiApplyNavigator;
  }

  @InjectedFieldSignature("com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity.searchResultsNavigator")
  public static void injectSearchResultsNavigator(PelveTiaSpaceActivity instance,
      SearchResultsActivityNavigator searchResultsNavigator) {
    // This is the last assignment made by injectMembers, so once it returns, all eight navigator
    // fields have been set from this injector's providers.
    instance.searchResultsNavigator = searchResultsNavigator;
  }
}
