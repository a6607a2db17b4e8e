/*
 * Supplies a RealEstateListener built from the current FragmentActivity. get pulls the activity
 * from its provider and hands it to provideNavigatorListener. That method delegates to
 * RealEstateListenerModule.Companion_3 and rejects a null result.
 */
package fr.ixvator.features.realestate.injection;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.realestate.RealEstateListener;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealEstateListenerModule_Companion_ProvideNavigatorListenerFactory implements Factory<RealEstateListener> {
  public final Provider<FragmentActivity> fragmentActivityProvider;

  public RealEstateListenerModule_Companion_ProvideNavigatorListenerFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public RealEstateListener get() {
    // Nothing is cached here, so every get call invokes the module method again with the activity
    // the provider returns.
    return provideNavigatorListener(fragmentActivityProvider.get());
  }

  public static RealEstateListenerModule_Companion_ProvideNavigatorListenerFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new RealEstateListenerModule_Companion_ProvideNavigatorListenerFactory(fragmentActivityProvider);
  }

  public static RealEstateListener provideNavigatorListener(FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing listener fails during injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(RealEstateListenerModule.Companion_3.provideNavigatorListener(fragmentActivity));
  }
}
