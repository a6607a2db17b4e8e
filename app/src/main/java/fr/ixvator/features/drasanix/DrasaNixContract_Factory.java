/*
 * Builds DrasaNixContract objects for Dagger from a provider of DrasaNixBottomSheetNavigator.
 * create() wraps the provider once, and each get() asks it for a navigator and passes that to the
 * contract's constructor through newInstance().
 */
package fr.ixvator.features.drasanix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrasaNixContract_Factory implements Factory<DrasaNixContract> {
  public final Provider<DrasaNixBottomSheetNavigator> drasaNixBottomSheetNavigatorProvider;

  public DrasaNixContract_Factory(
      Provider<DrasaNixBottomSheetNavigator> drasaNixBottomSheetNavigatorProvider) {
    this.drasaNixBottomSheetNavigatorProvider = drasaNixBottomSheetNavigatorProvider;
  }

  @Override
  public DrasaNixContract get() {
    // The provider is called on every get(), so whether contracts share one navigator depends on
    // how the navigator provider is scoped, not on this factory.
    return newInstance(drasaNixBottomSheetNavigatorProvider.get());
  }

  public static DrasaNixContract_Factory create(
      Provider<DrasaNixBottomSheetNavigator> drasaNixBottomSheetNavigatorProvider) {
    return new DrasaNixContract_Factory(drasaNixBottomSheetNavigatorProvider);
  }

  // Static, so a component that already holds a navigator can build the contract without making a
  // factory object.
  public static DrasaNixContract newInstance(
      DrasaNixBottomSheetNavigator drasaNixBottomSheetNavigator) {
    return new DrasaNixContract(drasaNixBottomSheetNavigator);
  }
}
