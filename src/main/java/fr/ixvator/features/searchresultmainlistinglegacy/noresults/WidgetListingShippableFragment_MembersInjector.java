/*
 * Fills the six dependency fields of a WidgetListingShippableFragment that already exists, taking
 * each value from a javax.inject Provider. The constructor or create captures the providers once.
 * injectMembers then calls get on each provider in a fixed order and hands every result to a
 * static per-field setter. The static setters write straight into the fragment's fields, so they
 * can also be called alone to set a single dependency. Whether a provider returns a fresh or
 * shared object is decided by that provider, not here.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.noresults;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelResourcesProvider;
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.navigation.quickreply.QuickReplyNavigator;
import fr.ixvator.features.searchlocation.DeliveryInfoNavigator;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so each injectMembers call asks for current
 * instances; this class never constructs the fragment, and the fragment is the caller's to create
 * first.
 */
@DaggerGenerated
public final class WidgetListingShippableFragment_MembersInjector implements MembersInjector<WidgetListingShippableFragment> {
  /**
   * Each provider field feeds the fragment field with the matching name; none is checked for null,
   * so a null provider only fails, with NullPointerException, once injectMembers reaches it.
   */
  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  private final Provider<BlockUIModelResourcesProvider> resourcesProvider;

  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  private final Provider<AdViewNavigator> adViewNavigatorProvider;

  private final Provider<QuickReplyNavigator> quickReplyNavigatorProvider;

  private final Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider;

  /**
   * Only stores the providers and calls get on none of them, so nothing is resolved and no
   * dependency is created until injectMembers runs.
   */
  public WidgetListingShippableFragment_MembersInjector(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider,
      Provider<BlockUIModelResourcesProvider> resourcesProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider) {
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.quickReplyNavigatorProvider = quickReplyNavigatorProvider;
    this.deliveryInfoNavigatorProvider = deliveryInfoNavigatorProvider;
  }

  /**
   * Static entry point doing the same as the constructor but typed as MembersInjector; the six
   * arguments must keep this order, because they are matched by position.
   */
  public static MembersInjector<WidgetListingShippableFragment> create(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider,
      Provider<BlockUIModelResourcesProvider> resourcesProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider) {
    return new WidgetListingShippableFragment_MembersInjector(viewHolderRendererFactoryProvider, resourcesProvider, adDecreasedPriceUseCaseProvider, adViewNavigatorProvider, quickReplyNavigatorProvider, deliveryInfoNavigatorProvider);
  }

  /**
   * Values are fetched and assigned one at a time in declaration order, so if one get throws, the
   * fields set before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(WidgetListingShippableFragment instance) {
    injectViewHolderRendererFactory(instance, viewHolderRendererFactoryProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectAdDecreasedPriceUseCase(instance, adDecreasedPriceUseCaseProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectQuickReplyNavigator(instance, quickReplyNavigatorProvider.get());
    injectDeliveryInfoNavigator(instance, deliveryInfoNavigatorProvider.get());
  }

  /**
   * Writes the field by direct assignment, which needs the fragment field to be visible to this
   * package; the annotation records the fully qualified field name that this setter fills.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlistinglegacy.noresults.WidgetListingShippableFragment.viewHolderRendererFactory")
  public static void injectViewHolderRendererFactory(WidgetListingShippableFragment instance,
      ViewHolderRendererFactory viewHolderRendererFactory) {
    instance.viewHolderRendererFactory = viewHolderRendererFactory;
  }

  /**
   * Same direct assignment pattern; a null argument is stored as is, because no setter here checks
   * its value.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlistinglegacy.noresults.WidgetListingShippableFragment.resourcesProvider")
  public static void injectResourcesProvider(WidgetListingShippableFragment instance,
      BlockUIModelResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlistinglegacy.noresults.WidgetListingShippableFragment.adDecreasedPriceUseCase")
  public static void injectAdDecreasedPriceUseCase(WidgetListingShippableFragment instance,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase) {
    instance.adDecreasedPriceUseCase = adDecreasedPriceUseCase;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlistinglegacy.noresults.WidgetListingShippableFragment.adViewNavigator")
  public static void injectAdViewNavigator(WidgetListingShippableFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlistinglegacy.noresults.WidgetListingShippableFragment.quickReplyNavigator")
  public static void injectQuickReplyNavigator(WidgetListingShippableFragment instance,
      QuickReplyNavigator quickReplyNavigator) {
    instance.quickReplyNavigator = quickReplyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlistinglegacy.noresults.WidgetListingShippableFragment.deliveryInfoNavigator")
  public static void injectDeliveryInfoNavigator(WidgetListingShippableFragment instance,
      DeliveryInfoNavigator deliveryInfoNavigator) {
    instance.deliveryInfoNavigator = deliveryInfoNavigator;
  }
}
