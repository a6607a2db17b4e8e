/*
 * Sets the two injected fields of an UpdateAdParamConfirmationActivity, displayAdsNavigator and
 * factory, from Providers captured at construction. injectMembers resolves each Provider once per
 * call and hands the value to a static helper that does a plain field assignment. Those helpers
 * can also be called on their own to set one field.
 */
package fr.ixvator.daltador.ui.adparam.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.displayads.DisplayAdsNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateAdParamConfirmationActivity_MembersInjector implements MembersInjector<UpdateAdParamConfirmationActivity> {
  private final Provider<DisplayAdsNavigator> displayAdsNavigatorProvider;

  private final Provider<UpdateAdParamConfirmationViewModel.Factory> factoryProvider;

  public UpdateAdParamConfirmationActivity_MembersInjector(
      Provider<DisplayAdsNavigator> displayAdsNavigatorProvider,
      Provider<UpdateAdParamConfirmationViewModel.Factory> factoryProvider) {
    this.displayAdsNavigatorProvider = displayAdsNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UpdateAdParamConfirmationActivity> create(
      Provider<DisplayAdsNavigator> displayAdsNavigatorProvider,
      Provider<UpdateAdParamConfirmationViewModel.Factory> factoryProvider) {
    return new UpdateAdParamConfirmationActivity_MembersInjector(displayAdsNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UpdateAdParamConfirmationActivity instance) {
    // The navigator is set first and the factory second; if displayAdsNavigatorProvider throws,
    // the factory field is left as it was.
    injectDisplayAdsNavigator(instance, displayAdsNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.adparam.confirmation.UpdateAdParamConfirmationActivity.displayAdsNavigator")
  public static void injectDisplayAdsNavigator(UpdateAdParamConfirmationActivity instance,
      DisplayAdsNavigator displayAdsNavigator) {
    instance.displayAdsNavigator = displayAdsNavigator;
  }

  /**
   * Assigns whatever it is given, null included, with no check, so a caller using it directly must
   * pass a ready Factory.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.ui.adparam.confirmation.UpdateAdParamConfirmationActivity.factory")
  public static void injectFactory(UpdateAdParamConfirmationActivity instance,
      UpdateAdParamConfirmationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
