/*
 * Supplies the integer bound under the HomeActivityContentResourceId qualifier by asking a fixed
 * HomeModule instance each time get() is called.
 */
package fr.ixvator.features.home.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.home.injection.HomeActivityContentResourceId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideFragmentPlaceHolderFactory implements Factory<Integer> {
  public final HomeModule module;

  public HomeModule_ProvideFragmentPlaceHolderFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The primitive int returned below is boxed to Integer here to satisfy the Factory<Integer>
    // contract.
    return provideFragmentPlaceHolder(module);
  }

  public static HomeModule_ProvideFragmentPlaceHolderFactory create(HomeModule module) {
    return new HomeModule_ProvideFragmentPlaceHolderFactory(module);
  }

  // This returns a primitive int, so unlike the sibling provider methods there is no null result
  // to check.
  public static int provideFragmentPlaceHolder(HomeModule instance) {
    return instance.provideFragmentPlaceHolder();
  }
}
