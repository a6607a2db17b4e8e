/*
 * Fills the viewModelFactory field of a DiscoveryRecommendationWidgetFragment for Dagger.
 * injectMembers takes one value from the provider and passes it to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package fr.ixvator.features.discoveryrecommendation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.discoveryrecommendation.CategoryRecommendationViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoveryRecommendationWidgetFragment_MembersInjector implements MembersInjector<DiscoveryRecommendationWidgetFragment> {
  private final Provider<CategoryRecommendationViewModel.Factory> viewModelFactoryProvider;

  public DiscoveryRecommendationWidgetFragment_MembersInjector(
      Provider<CategoryRecommendationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoveryRecommendationWidgetFragment> create(
      Provider<CategoryRecommendationViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoveryRecommendationWidgetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoveryRecommendationWidgetFragment instance) {
    // The provider is queried again on every call, so a second injection of the same fragment
    // writes whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.discoveryrecommendation.ui.DiscoveryRecommendationWidgetFragment.viewModelFactory")
  public static void injectViewModelFactory(DiscoveryRecommendationWidgetFragment instance,
      CategoryRecommendationViewModel.Factory viewModelFactory) {
    // This is a plain field write, so the field must be visible from this package, and each
    // injection overwrites the previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
