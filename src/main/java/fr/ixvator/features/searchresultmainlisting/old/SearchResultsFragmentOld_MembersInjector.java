/*
 * Fills the eleven injectable fields of a SearchResultsFragmentOld from eleven javax.inject
 * providers. The constructor, or create, stores one provider per field. injectMembers then asks
 * each provider for a value and passes it to the matching static inject method, which assigns it
 * straight into the fragment's field. The static setters can also be called on their own to set a
 * single field, and each carries an InjectedFieldSignature naming the exact field it writes.
 */
package fr.ixvator.features.searchresultmainlisting.old;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.jobapplication.JobApplicationNavigator;
import fr.ixvator.features.dorbenex.DorbeNexNavigator;
import fr.ixvator.features.tortenia.TorteNiaNavigator;
import fr.ixvator.features.quickreply.QuickReplyNavigator;
import fr.ixvator.features.garnotec.GarnoTecNavigator;
import fr.ixvator.features.dralatra.ValtaVoNavigator;
import fr.ixvator.features.search.SearchNavigator;
import fr.ixvator.features.synozo.SynoZoNavigator;
import fr.ixvator.libraries.listingadapterfactory.ListingAdapterFactory;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultsFragmentOld_MembersInjector implements MembersInjector<SearchResultsFragmentOld> {
  /**
   * Providers are held here, not values, and injectMembers asks them again on each call. So
   * whether two fragments share a navigator depends on how each provider is scoped in the
   * component that built this injector.
   */
  public final Provider<SearchNavigator> searchNavigatorProvider;

  public final Provider<QuickReplyNavigator> quickReplyNavigatorProvider;

  public final Provider<DorbeNexNavigator> dorbeNexNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<JobApplicationNavigator> jobApplicationNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<SynoZoNavigator> synoZoNavigatorProvider;

  public final Provider<GarnoTecNavigator> garnoTecNavigatorProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  /**
   * Source of the ListingAdapterFactory, the only dependency here that is not a navigator.
   */
  public final Provider<ListingAdapterFactory> listingAdapterFactoryProvider;

  /**
   * Keeps the providers in the order given. The parameters all have distinct types, so a swapped
   * argument fails to compile rather than wiring the wrong navigator.
   */
  public SearchResultsFragmentOld_MembersInjector(
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DorbeNexNavigator> dorbeNexNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<SynoZoNavigator> synoZoNavigatorProvider,
      Provider<GarnoTecNavigator> garnoTecNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider) {
    // Each assignment only stores the provider and nothing is resolved until injectMembers runs,
    // so building the injector creates no navigator.
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.quickReplyNavigatorProvider = quickReplyNavigatorProvider;
    this.dorbeNexNavigatorProvider = dorbeNexNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.jobApplicationNavigatorProvider = jobApplicationNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.synoZoNavigatorProvider = synoZoNavigatorProvider;
    this.garnoTecNavigatorProvider = garnoTecNavigatorProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
    this.listingAdapterFactoryProvider = listingAdapterFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * MembersInjector interface, so callers depend on the interface rather than this class.
   */
  public static MembersInjector<SearchResultsFragmentOld> create(
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DorbeNexNavigator> dorbeNexNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<SynoZoNavigator> synoZoNavigatorProvider,
      Provider<GarnoTecNavigator> garnoTecNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider) {
    return new SearchResultsFragmentOld_MembersInjector(searchNavigatorProvider, quickReplyNavigatorProvider, dorbeNexNavigatorProvider, adViewNavigatorProvider, jobApplicationNavigatorProvider, conversationNavigatorProvider, synoZoNavigatorProvider, garnoTecNavigatorProvider, valtaVoNavigatorProvider, torteNiaNavigatorProvider, listingAdapterFactoryProvider);
  }

  /**
   * Resolves the providers one after another in declaration order and writes each field as soon as
   * its value arrives. If a provider throws, the fields set before it stay set and the later ones
   * are left untouched. Each call fetches values again, so running it twice on one fragment
   * overwrites every field.
   */
  @Override
  public void injectMembers(SearchResultsFragmentOld instance) {
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectQuickReplyNavigator(instance, quickReplyNavigatorProvider.get());
    injectDorbeNexNavigator(instance, dorbeNexNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectJobApplicationNavigator(instance, jobApplicationNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectSynoZoNavigator(instance, synoZoNavigatorProvider.get());
    injectGarnoTecNavigator(instance, garnoTecNavigatorProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
    injectTorteNiaNavigator(instance, torteNiaNavigatorProvider.get());
    injectListingAdapterFactory(instance, listingAdapterFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because searchNavigator on
   * SearchResultsFragmentOld is reachable from this package; making that field private would break
   * this assignment. The string in InjectedFieldSignature must keep matching the field's full
   * name.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.searchNavigator")
  public static void injectSearchNavigator(SearchResultsFragmentOld instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  /**
   * Assigns the given QuickReplyNavigator with no check, so a null argument simply leaves the
   * field null.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.quickReplyNavigator")
  public static void injectQuickReplyNavigator(SearchResultsFragmentOld instance,
      QuickReplyNavigator quickReplyNavigator) {
    instance.quickReplyNavigator = quickReplyNavigator;
  }

  /**
   * Like the other setters, it overwrites any value the fragment already held in
   * dorbeNexNavigator.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.dorbeNexNavigator")
  public static void injectDorbeNexNavigator(SearchResultsFragmentOld instance,
      DorbeNexNavigator dorbeNexNavigator) {
    instance.dorbeNexNavigator = dorbeNexNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.adViewNavigator")
  public static void injectAdViewNavigator(SearchResultsFragmentOld instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.jobApplicationNavigator")
  public static void injectJobApplicationNavigator(SearchResultsFragmentOld instance,
      JobApplicationNavigator jobApplicationNavigator) {
    instance.jobApplicationNavigator = jobApplicationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.conversationNavigator")
  public static void injectConversationNavigator(SearchResultsFragmentOld instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.synoZoNavigator")
  public static void injectSynoZoNavigator(SearchResultsFragmentOld instance,
      SynoZoNavigator synoZoNavigator) {
    instance.synoZoNavigator = synoZoNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.garnoTecNavigator")
  public static void injectGarnoTecNavigator(SearchResultsFragmentOld instance,
      GarnoTecNavigator garnoTecNavigator) {
    instance.garnoTecNavigator = garnoTecNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.valtaVoNavigator")
  public static void injectValtaVoNavigator(SearchResultsFragmentOld instance,
      ValtaVoNavigator valtaVoNavigator) {
    instance.valtaVoNavigator = valtaVoNavigator;
  }

  /**
   * Set just before listingAdapterFactory. The order of the calls in injectMembers, not the order
   * of these methods, decides when each field is written.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.torteNiaNavigator")
  public static void injectTorteNiaNavigator(SearchResultsFragmentOld instance,
      TorteNiaNavigator torteNiaNavigator) {
    instance.torteNiaNavigator = torteNiaNavigator;
  }

  /**
   * Last field set by injectMembers, so by the time it is written every navigator field has
   * already been filled.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.old.SearchResultsFragmentOld.listingAdapterFactory")
  public static void injectListingAdapterFactory(SearchResultsFragmentOld instance,
      ListingAdapterFactory listingAdapterFactory) {
    instance.listingAdapterFactory = listingAdapterFactory;
  }
}
