/*
 * Wraps KeyModule.provide for SellerPayoutViewModel in a Dagger Factory qualified for the
 * HiltViewModelMap key set. get(), the static provide() and the shared instance from create() all
 * yield that module's key string.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellerPayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerPayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This null-checks the @Provides result. The module returns a literal, so the check never
    // fails.
    return Preconditions.checkNotNullFromProvides(SellerPayoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SellerPayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerPayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
