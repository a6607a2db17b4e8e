/*
 * Constructs BuildSelfPromotionDataUseCase objects from three inputs: a
 * GetSelfPromotionTemplatesUseCase, a GetUserUseCase and a version String. Each arrives as a
 * Provider; create() stores them, and every get() resolves all three and passes them to
 * newInstance in constructor order.
 */
package fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase.GetSelfPromotionTemplatesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Names the AppVersionName qualifier carried by one of the constructor's dependencies, so Dagger
 * fills that dependency from the qualified binding rather than from any unqualified binding of the
 * same type.
 */
@DaggerGenerated
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@ScopeMetadata
public final class BuildSelfPromotionDataUseCase_Factory implements Factory<BuildSelfPromotionDataUseCase> {
  public final Provider<GetSelfPromotionTemplatesUseCase> getSelfPromotionTemplatesUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Source of the String passed on as the version; its value is whatever this provider yields each
   * time get() runs.
   */
  public final Provider<String> versionProvider;

  public BuildSelfPromotionDataUseCase_Factory(
      Provider<GetSelfPromotionTemplatesUseCase> getSelfPromotionTemplatesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<String> versionProvider) {
    this.getSelfPromotionTemplatesUseCaseProvider = getSelfPromotionTemplatesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public BuildSelfPromotionDataUseCase get() {
    return newInstance(getSelfPromotionTemplatesUseCaseProvider.get(), getUserUseCaseProvider.get(), versionProvider.get());
  }

  public static BuildSelfPromotionDataUseCase_Factory create(
      Provider<GetSelfPromotionTemplatesUseCase> getSelfPromotionTemplatesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<String> versionProvider) {
    return new BuildSelfPromotionDataUseCase_Factory(getSelfPromotionTemplatesUseCaseProvider, getUserUseCaseProvider, versionProvider);
  }

  /**
   * Argument order follows the constructor: templates use case, user use case, then version.
   */
  public static BuildSelfPromotionDataUseCase newInstance(
      GetSelfPromotionTemplatesUseCase getSelfPromotionTemplatesUseCase,
      GetUserUseCase getUserUseCase, String version) {
    return new BuildSelfPromotionDataUseCase(getSelfPromotionTemplatesUseCase, getUserUseCase, version);
  }
}
