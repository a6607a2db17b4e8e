/*
 * Injects a DisplayAdsActivity with a DispatchingAndroidInjector<Object> and a
 * DisplayAdsViewModel.Factory. The two providers are stored at creation, and injectMembers
 * resolves them and writes them through the static injectInjector and injectViewModelFactory
 * methods, injector first. Each static method records in its annotation the activity field it
 * assigns, and can be used on its own.
 */
package fr.ixvator.features.adviewcontainer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayAdsActivity_MembersInjector implements MembersInjector<DisplayAdsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DisplayAdsViewModel.Factory> viewModelFactoryProvider;

  public DisplayAdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DisplayAdsViewModel.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DisplayAdsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DisplayAdsViewModel.Factory> viewModelFactoryProvider) {
    return new DisplayAdsActivity_MembersInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DisplayAdsActivity instance) {
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.DisplayAdsActivity.injector")
  public static void injectInjector(DisplayAdsActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.DisplayAdsActivity.viewModelFactory")
  public static void injectViewModelFactory(DisplayAdsActivity instance,
      DisplayAdsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
