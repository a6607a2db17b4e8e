/*
 * Provides the set of OnBoardingHomeActivityName values from OnBoardingModule's
 * provideOnBoardingSearchActivityName(), calling the module again on every get(). Only a null set
 * is rejected, with NullPointerException; an empty set passes the check and reaches consumers.
 */
package fr.ixvator.injection.module;

import com.fenlelia.features.onboarding.injection.OnBoardingHomeActivityName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingModule_ProvideOnBoardingSearchActivityNameFactory implements Factory<Set<OnBoardingHomeActivityName>> {
  // The module instance used for every call; the constructor does not check it for null.
  public final OnBoardingModule module;

  public OnBoardingModule_ProvideOnBoardingSearchActivityNameFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public Set<OnBoardingHomeActivityName> get() {
    return provideOnBoardingSearchActivityName(module);
  }

  public static OnBoardingModule_ProvideOnBoardingSearchActivityNameFactory create(
      OnBoardingModule module) {
    return new OnBoardingModule_ProvideOnBoardingSearchActivityNameFactory(module);
  }

  public static Set<OnBoardingHomeActivityName> provideOnBoardingSearchActivityName(
      OnBoardingModule module) {
    // Nothing is cached here, so whether consumers share one Set depends on the module method.
    return Preconditions.checkNotNullFromProvides(module.provideOnBoardingSearchActivityName());
  }
}
