/*
 * Exposes a SearchLocationNavigator to dependency injection by passing a
 * SearchLocationNavigatorImpl from a provider through the module's provideSearchLocationNavigator
 * method. The factory keeps the module instance, so the module method, not this class, decides
 * what is returned. get resolves the implementation and delegates to the static helper, which
 * rejects a null result.
 */
package fr.ixvator.features.searchlocation.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.features.searchlocation.navigation.SearchLocationNavigatorImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SearchLocationModule_ProvideSearchLocationNavigatorFactory implements Factory<SearchLocationNavigator> {
  // Module instance whose provideSearchLocationNavigator method is invoked on every get call.
  public final SearchLocationModule module;

  public final Provider<SearchLocationNavigatorImpl> implProvider;

  public SearchLocationModule_ProvideSearchLocationNavigatorFactory(SearchLocationModule module,
      Provider<SearchLocationNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchLocationNavigator get() {
    return provideSearchLocationNavigator(module, implProvider.get());
  }

  public static SearchLocationModule_ProvideSearchLocationNavigatorFactory create(
      SearchLocationModule module, Provider<SearchLocationNavigatorImpl> implProvider) {
    return new SearchLocationModule_ProvideSearchLocationNavigatorFactory(module, implProvider);
  }

  public static SearchLocationNavigator provideSearchLocationNavigator(
      SearchLocationModule instance, SearchLocationNavigatorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLocationNavigator(impl));
  }
}
