/*
 * Supplies BuildSelfPromotionDataUseCaseImpl to Dagger from a template lookup use case, a user
 * lookup use case and a version string. create stores a provider for each. get resolves all three
 * in constructor order and passes them to newInstance, so each call yields a new object.
 */
package fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase.GetSelfPromotionTemplatesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class BuildSelfPromotionDataUseCaseImpl_Factory implements Factory<BuildSelfPromotionDataUseCaseImpl> {
  public final Provider<GetSelfPromotionTemplatesUseCase> getSelfPromotionTemplatesUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * A plain String key would be ambiguous, so this must be the binding carrying the AppVersionName
   * qualifier named on the class.
   */
  public final Provider<String> versionProvider;

  public BuildSelfPromotionDataUseCaseImpl_Factory(
      Provider<GetSelfPromotionTemplatesUseCase> getSelfPromotionTemplatesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<String> versionProvider) {
    this.getSelfPromotionTemplatesUseCaseProvider = getSelfPromotionTemplatesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public BuildSelfPromotionDataUseCaseImpl get() {
    // The version string is read from its provider on every call, so each instance gets whatever
    // that binding returns at the time of construction.
    return newInstance(getSelfPromotionTemplatesUseCaseProvider.get(), getUserUseCaseProvider.get(), versionProvider.get());
  }

  public static BuildSelfPromotionDataUseCaseImpl_Factory create(
      Provider<GetSelfPromotionTemplatesUseCase> getSelfPromotionTemplatesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<String> versionProvider) {
    return new BuildSelfPromotionDataUseCaseImpl_Factory(getSelfPromotionTemplatesUseCaseProvider, getUserUseCaseProvider, versionProvider);
  }

  public static BuildSelfPromotionDataUseCaseImpl newInstance(
      GetSelfPromotionTemplatesUseCase getSelfPromotionTemplatesUseCase,
      GetUserUseCase getUserUseCase, String version) {
    return new BuildSelfPromotionDataUseCaseImpl(getSelfPromotionTemplatesUseCase, getUserUseCase, version);
  }
}
