/*
 * Injects a LegacyBookingHostRefusalViewModel.Factory and a GardaLioNavigator into
 * LegacyBookingHostRefusalFragment by assigning its fields directly. injectMembers pulls one value
 * from each provider and passes it to the matching static method, which components may also call
 * on their own.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.holidays.GardaLioNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyBookingHostRefusalFragment_MembersInjector implements MembersInjector<LegacyBookingHostRefusalFragment> {
  private final Provider<LegacyBookingHostRefusalViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  // Only the providers are stored here, so no factory or navigator is obtained until injectMembers
  // runs.
  public LegacyBookingHostRefusalFragment_MembersInjector(
      Provider<LegacyBookingHostRefusalViewModel.Factory> viewModelFactoryProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
  }

  public static MembersInjector<LegacyBookingHostRefusalFragment> create(
      Provider<LegacyBookingHostRefusalViewModel.Factory> viewModelFactoryProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    return new LegacyBookingHostRefusalFragment_MembersInjector(viewModelFactoryProvider, gardaLioNavigatorProvider);
  }

  @Override
  public void injectMembers(LegacyBookingHostRefusalFragment instance) {
    // The factory is assigned before the navigator. The two assignments do not depend on each
    // other, and each get may return a shared or a fresh object depending on how that binding is
    // scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy.LegacyBookingHostRefusalFragment.viewModelFactory")
  public static void injectViewModelFactory(LegacyBookingHostRefusalFragment instance,
      LegacyBookingHostRefusalViewModel.Factory viewModelFactory) {
    // As with the navigator below, this requires viewModelFactory to stay non-private on the
    // fragment under the name recorded in the signature annotation.
    instance.viewModelFactory = viewModelFactory;
  }

  // Direct field assignment requires gardaLioNavigator to stay non-private with this
  // exact name.
  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy.LegacyBookingHostRefusalFragment.gardaLioNavigator")
  public static void injectGardaLioNavigator(LegacyBookingHostRefusalFragment instance,
      GardaLioNavigator gardaLioNavigator) {
    instance.gardaLioNavigator = gardaLioNavigator;
  }
}
