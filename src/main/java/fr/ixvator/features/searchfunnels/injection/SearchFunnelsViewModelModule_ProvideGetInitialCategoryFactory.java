/*
 * Supplies GetInitialCategory to the injection graph by handing a GetInitialCategoryImpl, fetched
 * from a provider, to the module's provideGetInitialCategory and returning the module's result.
 * The factory keeps only the module and the provider, so every get() repeats both steps.
 */
package fr.ixvator.features.searchfunnels.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialCategory;
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialCategoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFunnelsViewModelModule_ProvideGetInitialCategoryFactory implements Factory<GetInitialCategory> {
  public final SearchFunnelsViewModelModule module;

  /**
   * Queried anew on every get(), so whether the same implementation comes back each time is
   * decided by this provider, not here.
   */
  public final Provider<GetInitialCategoryImpl> implProvider;

  public SearchFunnelsViewModelModule_ProvideGetInitialCategoryFactory(
      SearchFunnelsViewModelModule module, Provider<GetInitialCategoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetInitialCategory get() {
    return provideGetInitialCategory(module, implProvider.get());
  }

  public static SearchFunnelsViewModelModule_ProvideGetInitialCategoryFactory create(
      SearchFunnelsViewModelModule module, Provider<GetInitialCategoryImpl> implProvider) {
    return new SearchFunnelsViewModelModule_ProvideGetInitialCategoryFactory(module, implProvider);
  }

  public static GetInitialCategory provideGetInitialCategory(
      SearchFunnelsViewModelModule instance, GetInitialCategoryImpl implementation) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null category source never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInitialCategory(implementation));
  }
}
