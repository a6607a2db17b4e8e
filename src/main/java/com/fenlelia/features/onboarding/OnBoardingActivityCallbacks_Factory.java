/*
 * Assembles OnBoardingActivityCallbacks for Dagger from five providers: the onboarding use case, a
 * DidomiWrapperInterface, two sets of activity classes and a coroutine scope. The
 * QualifierMetadata lists three qualifiers, which keep the two same-typed Set bindings apart and
 * select a Dispatcher-qualified scope. Which qualifier belongs to which parameter is not stated in
 * this class. get() pulls one value from each provider in constructor order and passes them
 * through newInstance, so every call yields a new callbacks object.
 */
package com.fenlelia.features.onboarding;

import android.app.Activity;

import com.fenlelia.domains.onboarding.OnBoardingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;

import java.util.Set;

import javax.inject.Provider;

import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.OnBoardingAsConsentManagment",
    "fr.ixvator.coreinjection.qualifier.UserOnBoardingActivityAll",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingActivityCallbacks_Factory implements Factory<OnBoardingActivityCallbacks> {
  public final Provider<OnBoardingUseCase> onBoardingUseCaseProvider;

  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  // Both set providers have the type Set<KClass<? extends Activity>>, so only their qualifiers
  // tell them apart; swapping these two arguments would still compile but hand each set to the
  // wrong parameter.
  public final Provider<Set<KClass<? extends Activity>>> onBoardingAsConsentActivityProvider;

  public final Provider<Set<KClass<? extends Activity>>> onBoardingAsBottomSheetProvider;

  public final Provider<CoroutineScope> defaultScopeProvider;

  // Providers are stored, not read, so creating the factory builds no dependencies; values are
  // resolved later, inside get().
  public OnBoardingActivityCallbacks_Factory(
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<Set<KClass<? extends Activity>>> onBoardingAsConsentActivityProvider,
      Provider<Set<KClass<? extends Activity>>> onBoardingAsBottomSheetProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.onBoardingAsConsentActivityProvider = onBoardingAsConsentActivityProvider;
    this.onBoardingAsBottomSheetProvider = onBoardingAsBottomSheetProvider;
    this.defaultScopeProvider = defaultScopeProvider;
  }

  @Override
  public OnBoardingActivityCallbacks get() {
    // Each provider is read on every call; whether it returns the same object each time depends on
    // how that binding is scoped in its module.
    return newInstance(onBoardingUseCaseProvider.get(), didomiWrapperProvider.get(), onBoardingAsConsentActivityProvider.get(), onBoardingAsBottomSheetProvider.get(), defaultScopeProvider.get());
  }

  public static OnBoardingActivityCallbacks_Factory create(
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<Set<KClass<? extends Activity>>> onBoardingAsConsentActivityProvider,
      Provider<Set<KClass<? extends Activity>>> onBoardingAsBottomSheetProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    return new OnBoardingActivityCallbacks_Factory(onBoardingUseCaseProvider, didomiWrapperProvider, onBoardingAsConsentActivityProvider, onBoardingAsBottomSheetProvider, defaultScopeProvider);
  }

  // Static entry point that get() delegates to; it can also build the callbacks directly from
  // plain values without any providers.
  public static OnBoardingActivityCallbacks newInstance(OnBoardingUseCase onBoardingUseCase,
      DidomiWrapperInterface didomiWrapper,
      Set<KClass<? extends Activity>> onBoardingAsConsentActivity,
      Set<KClass<? extends Activity>> onBoardingAsBottomSheet, CoroutineScope defaultScope) {
    return new OnBoardingActivityCallbacks(onBoardingUseCase, didomiWrapper, onBoardingAsConsentActivity, onBoardingAsBottomSheet, defaultScope);
  }
}
