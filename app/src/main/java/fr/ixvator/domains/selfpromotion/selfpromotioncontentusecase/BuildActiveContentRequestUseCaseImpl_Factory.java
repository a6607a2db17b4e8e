/*
 * Supplies BuildActiveContentRequestUseCaseImpl to Dagger, combining a user lookup use case with a
 * version string. get resolves both providers and passes them to newInstance, and a new object
 * comes back on every call.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class BuildActiveContentRequestUseCaseImpl_Factory implements Factory<BuildActiveContentRequestUseCaseImpl> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Typed as a plain String, so the value must come from the binding marked with the
   * AppVersionName qualifier listed on the class. An unqualified String binding is a different
   * key.
   */
  public final Provider<String> versionProvider;

  public BuildActiveContentRequestUseCaseImpl_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<String> versionProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public BuildActiveContentRequestUseCaseImpl get() {
    return newInstance(getUserUseCaseProvider.get(), versionProvider.get());
  }

  public static BuildActiveContentRequestUseCaseImpl_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<String> versionProvider) {
    return new BuildActiveContentRequestUseCaseImpl_Factory(getUserUseCaseProvider, versionProvider);
  }

  public static BuildActiveContentRequestUseCaseImpl newInstance(GetUserUseCase getUserUseCase,
      String version) {
    return new BuildActiveContentRequestUseCaseImpl(getUserUseCase, version);
  }
}
