/*
 * Supplies SurveyUrlGenerator.Impl to Dagger from a user id, an app version name and a BuildType.
 * The two String providers are told apart only by the qualifiers listed in QualifierMetadata, so
 * swapping them in create would still compile but would pass the version where the id belongs.
 */
package fr.ixvator.features.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.common.android.injection.AppVersionName"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyUrlGenerator_Impl_Factory implements Factory<SurveyUrlGenerator.Impl> {
  public final Provider<String> userIdProvider;

  public final Provider<String> versionNameProvider;

  public final Provider<BuildType> buildTypeProvider;

  public SurveyUrlGenerator_Impl_Factory(Provider<String> userIdProvider,
      Provider<String> versionNameProvider, Provider<BuildType> buildTypeProvider) {
    this.userIdProvider = userIdProvider;
    this.versionNameProvider = versionNameProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public SurveyUrlGenerator.Impl get() {
    // Unlike the other two, the user-id provider is passed through unresolved, so Impl can read
    // the id when it needs it rather than once at construction.
    return newInstance(userIdProvider, versionNameProvider.get(), buildTypeProvider.get());
  }

  public static SurveyUrlGenerator_Impl_Factory create(Provider<String> userIdProvider,
      Provider<String> versionNameProvider, Provider<BuildType> buildTypeProvider) {
    return new SurveyUrlGenerator_Impl_Factory(userIdProvider, versionNameProvider, buildTypeProvider);
  }

  public static SurveyUrlGenerator.Impl newInstance(Provider<String> userIdProvider,
      String versionName, BuildType buildType) {
    return new SurveyUrlGenerator.Impl(userIdProvider, versionName, buildType);
  }
}
