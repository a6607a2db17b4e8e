/*
 * Injects five fields into DeepLinkHandlerActivity: a view-model factory and four navigators. The
 * constructor and create() only store one Provider per field. injectMembers then calls get() on
 * each provider and passes the result to a static setter, which assigns the activity's field
 * directly. Each setter can also be called on its own to set one field, and its annotation records
 * the fully qualified name of the field it writes.
 */
package fr.ixvator.daltador.handler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.navigation.daltador.ConfirmVehicleAvailabilityNavigator;
import fr.ixvator.navigation.daltador.DaltaDorNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  /**
   * Supplies the DeepLinkHandlerViewModel.Factory that ends up in the activity's factory field.
   */
  private final Provider<DeepLinkHandlerViewModel.Factory> factoryProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<ConfirmVehicleAvailabilityNavigator> confirmVehicleAvailabilityNavigatorProvider;

  /**
   * The field is named for the payin flow but is typed as DaltaDorNavigator, and the
   * setter and signature use that name as it stands.
   */
  private final Provider<DaltaDorNavigator> payinFlowNavigatorProvider;

  private final Provider<AdViewNavigator> adViewNavigatorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public DeepLinkHandlerActivity_MembersInjector(
      Provider<DeepLinkHandlerViewModel.Factory> factoryProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ConfirmVehicleAvailabilityNavigator> confirmVehicleAvailabilityNavigatorProvider,
      Provider<DaltaDorNavigator> payinFlowNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.confirmVehicleAvailabilityNavigatorProvider = confirmVehicleAvailabilityNavigatorProvider;
    this.payinFlowNavigatorProvider = payinFlowNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  /**
   * Equivalent to the constructor, but the result is typed as the MembersInjector interface, so
   * callers don't depend on this concrete class.
   */
  public static MembersInjector<DeepLinkHandlerActivity> create(
      Provider<DeepLinkHandlerViewModel.Factory> factoryProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ConfirmVehicleAvailabilityNavigator> confirmVehicleAvailabilityNavigatorProvider,
      Provider<DaltaDorNavigator> payinFlowNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(factoryProvider, loginNavigatorProvider, confirmVehicleAvailabilityNavigatorProvider, payinFlowNavigatorProvider, adViewNavigatorProvider);
  }

  /**
   * get() is called once per provider on every injection, so injecting the same activity again
   * overwrites all five fields. Whether a call returns a shared or a new instance depends on how
   * each binding is scoped, not on this class. The fields are written in declaration order,
   * starting with factory and ending with adViewNavigator.
   */
  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectConfirmVehicleAvailabilityNavigator(instance, confirmVehicleAvailabilityNavigatorProvider.get());
    injectPayinFlowNavigator(instance, payinFlowNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  /**
   * The direct assignment below compiles only because the activity field is not private and this
   * class sits in the same package. Making the field private would break it.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.handler.DeepLinkHandlerActivity.factory")
  public static void injectFactory(DeepLinkHandlerActivity instance,
      DeepLinkHandlerViewModel.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.handler.DeepLinkHandlerActivity.loginNavigator")
  public static void injectLoginNavigator(DeepLinkHandlerActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.handler.DeepLinkHandlerActivity.confirmVehicleAvailabilityNavigator")
  public static void injectConfirmVehicleAvailabilityNavigator(DeepLinkHandlerActivity instance,
      ConfirmVehicleAvailabilityNavigator confirmVehicleAvailabilityNavigator) {
    instance.confirmVehicleAvailabilityNavigator = confirmVehicleAvailabilityNavigator;
  }

  /**
   * Writes into the activity's payinFlowNavigator field; the value is the DaltaDorNavigator
   * supplied by the provider.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.handler.DeepLinkHandlerActivity.payinFlowNavigator")
  public static void injectPayinFlowNavigator(DeepLinkHandlerActivity instance,
      DaltaDorNavigator payinFlowNavigator) {
    instance.payinFlowNavigator = payinFlowNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.handler.DeepLinkHandlerActivity.adViewNavigator")
  public static void injectAdViewNavigator(DeepLinkHandlerActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
