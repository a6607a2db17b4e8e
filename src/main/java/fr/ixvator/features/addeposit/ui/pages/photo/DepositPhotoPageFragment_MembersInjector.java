/*
 * Fills four fields of DepositPhotoPageFragment when Dagger injects it. The constructor, or
 * create, keeps one provider per dependency, and injectMembers pulls a value from each provider
 * and assigns it. The page-resources and user-journey fields are written by the static setters of
 * DepositPageFragment_MembersInjector. This class has its own setters only for the photo
 * view-model factory and the tooltip manager, whose annotated signatures place those fields on
 * DepositPhotoPageFragment.
 */
package fr.ixvator.features.addeposit.ui.pages.photo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.ui.tooltip.TooltipViewDisplayManager;
import fr.ixvator.features.addeposit.ui.pages.DepositPageFragment_MembersInjector;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.providers.DalroTixPageResourcesProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DepositPhotoPageFragment_MembersInjector implements MembersInjector<DepositPhotoPageFragment> {
  public final Provider<DalroTixPageResourcesProvider> pageResourcesProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositPhotoViewModelFactory> factoryProvider;

  public final Provider<TooltipViewDisplayManager> tooltipViewDisplayManagerProvider;

  /**
   * Parameter order is page resources, user journey, factory, then tooltip manager, and create
   * passes them on in the same order. The generic types differ, so passing a provider of the wrong
   * kind does not compile.
   */
  public DepositPhotoPageFragment_MembersInjector(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositPhotoViewModelFactory> factoryProvider,
      Provider<TooltipViewDisplayManager> tooltipViewDisplayManagerProvider) {
    this.pageResourcesProvider = pageResourcesProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.factoryProvider = factoryProvider;
    this.tooltipViewDisplayManagerProvider = tooltipViewDisplayManagerProvider;
  }

  public static MembersInjector<DepositPhotoPageFragment> create(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositPhotoViewModelFactory> factoryProvider,
      Provider<TooltipViewDisplayManager> tooltipViewDisplayManagerProvider) {
    return new DepositPhotoPageFragment_MembersInjector(pageResourcesProvider, userJourneyProvider, factoryProvider, tooltipViewDisplayManagerProvider);
  }

  @Override
  public void injectMembers(DepositPhotoPageFragment instance) {
    // The two shared fields are set first, through the other injector's static setters, and the
    // photo-specific fields follow. Any change to those shared setters therefore affects this
    // fragment as well.
    DepositPageFragment_MembersInjector.injectPageResourcesProvider(instance, pageResourcesProvider.get());
    DepositPageFragment_MembersInjector.injectUserJourney(instance, userJourneyProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectTooltipViewDisplayManager(instance, tooltipViewDisplayManagerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.photo.DepositPhotoPageFragment.factory")
  public static void injectFactory(DepositPhotoPageFragment instance,
      DepositPhotoViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Like injectFactory, this assigns the given value as is, so callers that already hold a tooltip
   * manager can set the field without a provider.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.photo.DepositPhotoPageFragment.tooltipViewDisplayManager")
  public static void injectTooltipViewDisplayManager(DepositPhotoPageFragment instance,
      TooltipViewDisplayManager tooltipViewDisplayManager) {
    instance.tooltipViewDisplayManager = tooltipViewDisplayManager;
  }
}
