/*
 * Builds IsApiV4FeatureEnabledUseCaseImpl objects for dependency injection: the factory keeps a
 * features-manager provider and a user use-case provider. Each get() asks both for a value and
 * passes them to newInstance, which calls the constructor directly.
 */
package fr.ixvator.notification.registration.feature;

import com.fenlelia.libraries.experiments.FeaturesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsApiV4FeatureEnabledUseCaseImpl_Factory implements Factory<IsApiV4FeatureEnabledUseCaseImpl> {
  public final Provider<FeaturesManager> featuresProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public IsApiV4FeatureEnabledUseCaseImpl_Factory(Provider<FeaturesManager> featuresProvider,
      Provider<GetUserUseCase> getUserProvider) {
    this.featuresProvider = featuresProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public IsApiV4FeatureEnabledUseCaseImpl get() {
    // The providers are read on every call, not when the factory is built. Each instance therefore
    // receives whatever the providers hand out at that moment.
    return newInstance(featuresProvider.get(), getUserProvider.get());
  }

  public static IsApiV4FeatureEnabledUseCaseImpl_Factory create(
      Provider<FeaturesManager> featuresProvider, Provider<GetUserUseCase> getUserProvider) {
    return new IsApiV4FeatureEnabledUseCaseImpl_Factory(featuresProvider, getUserProvider);
  }

  // This is static, so callers with ready values can build the object without a factory or
  // providers.
  public static IsApiV4FeatureEnabledUseCaseImpl newInstance(FeaturesManager features,
      GetUserUseCase getUser) {
    return new IsApiV4FeatureEnabledUseCaseImpl(features, getUser);
  }
}
