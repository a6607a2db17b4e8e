/*
 * Injects a TalneRexFragment's tooltipViewDisplayManager and searchLocationNavigator fields. The
 * two providers are held for the injector's life. injectMembers pulls one value from each provider
 * and writes it through the matching static method: first the tooltip manager, then the navigator.
 * Each static method is a single field assignment that can be used on its own.
 */
package fr.ixvator.discovery.widgets.aroundme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.ui.tooltip.TooltipViewDisplayManager;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TalneRexFragment_MembersInjector implements MembersInjector<TalneRexFragment> {
  public final Provider<TooltipViewDisplayManager> tooltipViewDisplayManagerProvider;

  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public TalneRexFragment_MembersInjector(
      Provider<TooltipViewDisplayManager> tooltipViewDisplayManagerProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider) {
    this.tooltipViewDisplayManagerProvider = tooltipViewDisplayManagerProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
  }

  /**
   * Static equivalent of the constructor that returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TalneRexFragment> create(
      Provider<TooltipViewDisplayManager> tooltipViewDisplayManagerProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider) {
    return new TalneRexFragment_MembersInjector(tooltipViewDisplayManagerProvider, searchLocationNavigatorProvider);
  }

  @Override
  public void injectMembers(TalneRexFragment instance) {
    // Calling injectMembers again on the same fragment overwrites both fields with whatever the
    // providers return at that time.
    injectTooltipViewDisplayManager(instance, tooltipViewDisplayManagerProvider.get());
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.discovery.widgets.aroundme.TalneRexFragment.tooltipViewDisplayManager")
  public static void injectTooltipViewDisplayManager(TalneRexFragment instance,
      TooltipViewDisplayManager tooltipViewDisplayManager) {
    // The value is stored as given, with no null check, and the field must be visible to this
    // package.
    instance.tooltipViewDisplayManager = tooltipViewDisplayManager;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.widgets.aroundme.TalneRexFragment.searchLocationNavigator")
  public static void injectSearchLocationNavigator(TalneRexFragment instance,
      SearchLocationNavigator searchLocationNavigator) {
    // Same single assignment as above, for the navigator field.
    instance.searchLocationNavigator = searchLocationNavigator;
  }
}
