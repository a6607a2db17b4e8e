/*
 * Exposes the key string from SellerInvitationViewModel_HiltModules.KeyModule as a Dagger Factory
 * qualified for the HiltViewModelMap key set. get() and the static provide() both go through the
 * module method, and create() hands out one shared instance.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation;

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
public final class SellerInvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerInvitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null coming from the @Provides method; here the module
    // returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(SellerInvitationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the singleton until create() first touches it.
  private static final class InstanceHolder {
    private static final SellerInvitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerInvitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
