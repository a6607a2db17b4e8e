/*
 * Fills the two injected fields of an UpdateAdParamActivity, factory and loginNavigator, from
 * Providers kept since construction. injectMembers asks each Provider for a value once per call
 * and writes it into the activity through the static helpers, which can also set a single field
 * when the caller already holds the value.
 */
package fr.ixvator.daltador.ui.adparam;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateAdParamActivity_MembersInjector implements MembersInjector<UpdateAdParamActivity> {
  private final Provider<UpdateAdParamViewModel.Factory> factoryProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  public UpdateAdParamActivity_MembersInjector(
      Provider<UpdateAdParamViewModel.Factory> factoryProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  public static MembersInjector<UpdateAdParamActivity> create(
      Provider<UpdateAdParamViewModel.Factory> factoryProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new UpdateAdParamActivity_MembersInjector(factoryProvider, loginNavigatorProvider);
  }

  @Override
  public void injectMembers(UpdateAdParamActivity instance) {
    // The factory field is written before loginNavigator, and each get() runs just before its own
    // write, so if loginNavigatorProvider throws, factory is already set and loginNavigator is
    // not.
    injectFactory(instance, factoryProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.adparam.UpdateAdParamActivity.factory")
  public static void injectFactory(UpdateAdParamActivity instance,
      UpdateAdParamViewModel.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.adparam.UpdateAdParamActivity.loginNavigator")
  public static void injectLoginNavigator(UpdateAdParamActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
