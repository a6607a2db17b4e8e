/*
 * Builds InAppReviewUseCase from a SharedPreferencesManager. get() takes a manager from its
 * provider and passes it to newInstance, which calls the constructor directly. create() wraps a
 * provider in a new factory. The factory keeps no state beyond that provider reference.
 */
package fr.ixvator.rating.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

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
public final class InAppReviewUseCase_Factory implements Factory<InAppReviewUseCase> {
  // The dependency is held as a provider, so the manager is resolved only when get() runs, not
  // when the factory is created.
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public InAppReviewUseCase_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public InAppReviewUseCase get() {
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static InAppReviewUseCase_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new InAppReviewUseCase_Factory(sharedPreferencesManagerProvider);
  }

  public static InAppReviewUseCase newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new InAppReviewUseCase(sharedPreferencesManager);
  }
}
