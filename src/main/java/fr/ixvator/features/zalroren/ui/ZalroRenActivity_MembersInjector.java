/*
 * Fills the six injected fields of a ZalroRenActivity: the dispatching injector, the view model
 * factory and four navigators. injectMembers resolves each provider once per call and hands the
 * value to a static setter that assigns the field directly. Because of that direct assignment,
 * those fields must not be private. The static setters can also be called one at a time without an
 * injector instance.
 */
package fr.ixvator.features.zalroren.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.displayads.DisplayAdsNavigator;
import fr.ixvator.navigation.job.QuadeRaFormNavigator;
import fr.ixvator.navigation.partads.PartAdsNavigator;
import fr.ixvator.navigation.profile.TorteNiaNavigator;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenActivity_MembersInjector implements MembersInjector<ZalroRenActivity> {
  // Typed over Object to match the field it fills, and resolved only when injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  // When backed by ZalroRenViewModel_Factory_Factory, each get() returns a new
  // ZalroRenViewModel.Factory wrapping its own Lazy, so injecting it does not yet build a view
  // model.
  private final Provider<ZalroRenViewModel.Factory> zalroRenViewModelFactoryProvider;

  private final Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider;

  private final Provider<DisplayAdsNavigator> displayAdsNavigatorProvider;

  private final Provider<PartAdsNavigator> partAdsNavigatorProvider;

  private final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers.
  public ZalroRenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ZalroRenViewModel.Factory> zalroRenViewModelFactoryProvider,
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<DisplayAdsNavigator> displayAdsNavigatorProvider,
      Provider<PartAdsNavigator> partAdsNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.zalroRenViewModelFactoryProvider = zalroRenViewModelFactoryProvider;
    this.quadeRaFormNavigatorProvider = quadeRaFormNavigatorProvider;
    this.displayAdsNavigatorProvider = displayAdsNavigatorProvider;
    this.partAdsNavigatorProvider = partAdsNavigatorProvider;
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
  }

  // Returns the MembersInjector interface type. The six providers must be passed in the same order
  // as the constructor takes them.
  public static MembersInjector<ZalroRenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ZalroRenViewModel.Factory> zalroRenViewModelFactoryProvider,
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<DisplayAdsNavigator> displayAdsNavigatorProvider,
      Provider<PartAdsNavigator> partAdsNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider) {
    return new ZalroRenActivity_MembersInjector(injectorProvider, zalroRenViewModelFactoryProvider, quadeRaFormNavigatorProvider, displayAdsNavigatorProvider, partAdsNavigatorProvider, torteNiaNavigatorProvider);
  }

  // Runs the six assignments in a fixed order, injector first, and calls each provider's get()
  // once per invocation. Calling injectMembers twice on one activity can therefore replace fields
  // with new instances from unscoped providers.
  @Override
  public void injectMembers(ZalroRenActivity instance) {
    injectInjector(instance, injectorProvider.get());
    injectZalroRenViewModelFactory(instance, zalroRenViewModelFactoryProvider.get());
    injectQuadeRaFormNavigator(instance, quadeRaFormNavigatorProvider.get());
    injectDisplayAdsNavigator(instance, displayAdsNavigatorProvider.get());
    injectPartAdsNavigator(instance, partAdsNavigatorProvider.get());
    injectTorteNiaNavigator(instance, torteNiaNavigatorProvider.get());
  }

  // The annotation string names the exact field this setter writes. Making that field private on
  // ZalroRenActivity breaks the direct assignment below.
  @InjectedFieldSignature("fr.ixvator.features.zalroren.ui.ZalroRenActivity.injector")
  public static void injectInjector(ZalroRenActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalroren.ui.ZalroRenActivity.zalroRenViewModelFactory")
  public static void injectZalroRenViewModelFactory(ZalroRenActivity instance,
      ZalroRenViewModel.Factory zalroRenViewModelFactory) {
    instance.zalroRenViewModelFactory = zalroRenViewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalroren.ui.ZalroRenActivity.quadeRaFormNavigator")
  public static void injectQuadeRaFormNavigator(ZalroRenActivity instance,
      QuadeRaFormNavigator quadeRaFormNavigator) {
    instance.quadeRaFormNavigator = quadeRaFormNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalroren.ui.ZalroRenActivity.displayAdsNavigator")
  public static void injectDisplayAdsNavigator(ZalroRenActivity instance,
      DisplayAdsNavigator displayAdsNavigator) {
    instance.displayAdsNavigator = displayAdsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalroren.ui.ZalroRenActivity.partAdsNavigator")
  public static void injectPartAdsNavigator(ZalroRenActivity instance,
      PartAdsNavigator partAdsNavigator) {
    instance.partAdsNavigator = partAdsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalroren.ui.ZalroRenActivity.torteNiaNavigator")
  public static void injectTorteNiaNavigator(ZalroRenActivity instance,
      TorteNiaNavigator torteNiaNavigator) {
    // Like the other setters, assigns without a null check, so whatever the provider returned is
    // stored as is.
    instance.torteNiaNavigator = torteNiaNavigator;
  }
}
