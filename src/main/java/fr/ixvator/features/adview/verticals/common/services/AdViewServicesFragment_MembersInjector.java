/*
 * Gives an AdViewServicesFragment its viewModelFactory. The provider passed to create or the
 * constructor is read once per injectMembers call. injectViewModelFactory then stores the
 * resulting ViewModelFactory<AdViewServicesViewModel> directly in the fragment's field.
 */
package fr.ixvator.features.adview.verticals.common.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdViewServicesFragment_MembersInjector implements MembersInjector<AdViewServicesFragment> {
  public final Provider<ViewModelFactory<AdViewServicesViewModel>> viewModelFactoryProvider;

  public AdViewServicesFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewServicesViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewServicesFragment> create(
      Provider<ViewModelFactory<AdViewServicesViewModel>> viewModelFactoryProvider) {
    return new AdViewServicesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewServicesFragment instance) {
    // Only one field is injected, so this line is the whole injection step. A second call replaces
    // the stored factory with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a caller can set the field with an existing factory without building an injector.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewServicesFragment instance,
      ViewModelFactory<AdViewServicesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
