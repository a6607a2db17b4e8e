/*
 * Supplies the list of AdOptionsPriceUi for injection. get takes an AdOptionDetailsBottomFragment
 * from the provider and passes it to the static provideAdOptionsPriceUiArrayList, which delegates
 * to the module companion and rejects a null result. The class keeps no cached list, so every get
 * call fetches the fragment and asks the module again.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.models.AdOptionsPriceUi;
import fr.ixvator.features.adoptions.ui.options.AdOptionDetailsBottomFragment;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionDetailsBottomFragmentModule_Companion_ProvideAdOptionsPriceUiArrayListFactory implements Factory<List<AdOptionsPriceUi>> {
  private final Provider<AdOptionDetailsBottomFragment> adOptionDetailsBottomFragmentProvider;

  public AdOptionDetailsBottomFragmentModule_Companion_ProvideAdOptionsPriceUiArrayListFactory(
      Provider<AdOptionDetailsBottomFragment> adOptionDetailsBottomFragmentProvider) {
    this.adOptionDetailsBottomFragmentProvider = adOptionDetailsBottomFragmentProvider;
  }

  @Override
  public List<AdOptionsPriceUi> get() {
    // The fragment is resolved only when get runs, not when the factory is built.
    return provideAdOptionsPriceUiArrayList(adOptionDetailsBottomFragmentProvider.get());
  }

  public static AdOptionDetailsBottomFragmentModule_Companion_ProvideAdOptionsPriceUiArrayListFactory create(
      Provider<AdOptionDetailsBottomFragment> adOptionDetailsBottomFragmentProvider) {
    return new AdOptionDetailsBottomFragmentModule_Companion_ProvideAdOptionsPriceUiArrayListFactory(adOptionDetailsBottomFragmentProvider);
  }

  public static List<AdOptionsPriceUi> provideAdOptionsPriceUiArrayList(
      AdOptionDetailsBottomFragment adOptionDetailsBottomFragment) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null;
    // otherwise it returns the list unchanged.
    return Preconditions.checkNotNullFromProvides(AdOptionDetailsBottomFragmentModule.Companion.provideAdOptionsPriceUiArrayList(adOptionDetailsBottomFragment));
  }
}
