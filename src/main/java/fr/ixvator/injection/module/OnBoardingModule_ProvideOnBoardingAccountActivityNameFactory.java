/*
 * Provides the set of OnBoardingAccountActivityName values defined by OnBoardingModule, calling
 * the module's provideOnBoardingAccountActivityName() on every get(). Only a null set is rejected,
 * with NullPointerException; an empty set passes the check and reaches consumers.
 */
package fr.ixvator.injection.module;

import com.fenlelia.features.onboarding.injection.OnBoardingAccountActivityName;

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
public final class OnBoardingModule_ProvideOnBoardingAccountActivityNameFactory implements Factory<Set<OnBoardingAccountActivityName>> {
  // The module instance used for every call; the constructor does not check it for null.
  public final OnBoardingModule module;

  public OnBoardingModule_ProvideOnBoardingAccountActivityNameFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public Set<OnBoardingAccountActivityName> get() {
    return provideOnBoardingAccountActivityName(module);
  }

  public static OnBoardingModule_ProvideOnBoardingAccountActivityNameFactory create(
      OnBoardingModule module) {
    return new OnBoardingModule_ProvideOnBoardingAccountActivityNameFactory(module);
  }

  public static Set<OnBoardingAccountActivityName> provideOnBoardingAccountActivityName(
      OnBoardingModule module) {
    // The module is asked again on each call, so whether consumers share one Set depends on the
    // module method.
    return Preconditions.checkNotNullFromProvides(module.provideOnBoardingAccountActivityName());
  }
}
