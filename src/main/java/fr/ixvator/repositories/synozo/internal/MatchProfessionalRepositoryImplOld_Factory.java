/*
 * Builds MatchProfessionalRepositoryImplOld objects for the dependency graph: create returns a
 * factory around a SynoZoApiService provider, and each get call pulls a service from that provider
 * and passes it to newInstance, which runs the constructor.
 */
package fr.ixvator.repositories.synozo.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchProfessionalRepositoryImplOld_Factory implements Factory<MatchProfessionalRepositoryImplOld> {
  private final Provider<SynoZoApiService> apiServiceProvider;

  public MatchProfessionalRepositoryImplOld_Factory(
      Provider<SynoZoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MatchProfessionalRepositoryImplOld get() {
    // Nothing is cached here: every get asks the provider again and returns a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static MatchProfessionalRepositoryImplOld_Factory create(
      Provider<SynoZoApiService> apiServiceProvider) {
    return new MatchProfessionalRepositoryImplOld_Factory(apiServiceProvider);
  }

  public static MatchProfessionalRepositoryImplOld newInstance(
      SynoZoApiService apiService) {
    return new MatchProfessionalRepositoryImplOld(apiService);
  }
}
