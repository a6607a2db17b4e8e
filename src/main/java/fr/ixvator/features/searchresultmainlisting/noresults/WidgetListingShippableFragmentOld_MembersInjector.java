/*
 * Injects five dependencies into the fields of a WidgetListingShippableFragmentOld: a view-holder
 * renderer factory, a resources provider and three navigators. The constructor and create each
 * store one Provider per dependency. injectMembers then pulls a value from each provider and hands
 * it to a static inject method that assigns the matching field. The static methods can also be
 * called alone to set a single field.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider;
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;
import fr.ixvator.navigation.displayads.DisplayAdsNavigator;
import fr.ixvator.navigation.quickreply.QuickReplyNavigator;
import fr.ixvator.features.searchlocation.DeliveryInfoNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetListingShippableFragmentOld_MembersInjector implements MembersInjector<WidgetListingShippableFragmentOld> {
  /**
   * The fields hold providers rather than values, so each dependency is resolved only when
   * injectMembers runs.
   */
  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  private final Provider<BlockUIModelResourcesProvider> resourcesProvider;

  private final Provider<DisplayAdsNavigator> displayAdsNavigatorProvider;

  private final Provider<QuickReplyNavigator> quickReplyNavigatorProvider;

  private final Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider;

  public WidgetListingShippableFragmentOld_MembersInjector(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider,
      Provider<BlockUIModelResourcesProvider> resourcesProvider,
      Provider<DisplayAdsNavigator> displayAdsNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider) {
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.displayAdsNavigatorProvider = displayAdsNavigatorProvider;
    this.quickReplyNavigatorProvider = quickReplyNavigatorProvider;
    this.deliveryInfoNavigatorProvider = deliveryInfoNavigatorProvider;
  }

  public static MembersInjector<WidgetListingShippableFragmentOld> create(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider,
      Provider<BlockUIModelResourcesProvider> resourcesProvider,
      Provider<DisplayAdsNavigator> displayAdsNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider) {
    return new WidgetListingShippableFragmentOld_MembersInjector(viewHolderRendererFactoryProvider, resourcesProvider, displayAdsNavigatorProvider, quickReplyNavigatorProvider, deliveryInfoNavigatorProvider);
  }

  /**
   * Call this on a fragment instance before it reads any of the five fields, which stay unset
   * until then. Each provider's get runs once per call, in the order shown, so calling again
   * reassigns every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(WidgetListingShippableFragmentOld instance) {
    injectViewHolderRendererFactory(instance, viewHolderRendererFactoryProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectDisplayAdsNavigator(instance, displayAdsNavigatorProvider.get());
    injectQuickReplyNavigator(instance, quickReplyNavigatorProvider.get());
    injectDeliveryInfoNavigator(instance, deliveryInfoNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes, which lets Dagger
   * match the method to that field.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragmentOld.viewHolderRendererFactory")
  public static void injectViewHolderRendererFactory(
      WidgetListingShippableFragmentOld instance,
      ViewHolderRendererFactory viewHolderRendererFactory) {
    // A plain assignment with no null check, so the fragment's field must be visible from this
    // package, and passing null leaves the field null.
    instance.viewHolderRendererFactory = viewHolderRendererFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragmentOld.resourcesProvider")
  public static void injectResourcesProvider(WidgetListingShippableFragmentOld instance,
      BlockUIModelResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragmentOld.displayAdsNavigator")
  public static void injectDisplayAdsNavigator(WidgetListingShippableFragmentOld instance,
      DisplayAdsNavigator displayAdsNavigator) {
    instance.displayAdsNavigator = displayAdsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragmentOld.quickReplyNavigator")
  public static void injectQuickReplyNavigator(WidgetListingShippableFragmentOld instance,
      QuickReplyNavigator quickReplyNavigator) {
    instance.quickReplyNavigator = quickReplyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragmentOld.deliveryInfoNavigator")
  public static void injectDeliveryInfoNavigator(WidgetListingShippableFragmentOld instance,
      DeliveryInfoNavigator deliveryInfoNavigator) {
    instance.deliveryInfoNavigator = deliveryInfoNavigator;
  }
}
