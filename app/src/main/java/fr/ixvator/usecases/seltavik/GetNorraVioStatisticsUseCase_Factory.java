/*
 * Supplies GetNorraVioStatisticsUseCase objects: create() wraps a repository provider, and each
 * get() resolves that provider and passes the repository to newInstance().
 */
package fr.ixvator.usecases.seltavik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNorraVioStatisticsUseCase_Factory implements Factory<GetNorraVioStatisticsUseCase> {
  /**
   * Whether the use cases share one repository depends only on what this provider returns, not on
   * this factory.
   */
  public final Provider<SeltaVikRepository> seltaVikRepositoryProvider;

  public GetNorraVioStatisticsUseCase_Factory(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    this.seltaVikRepositoryProvider = seltaVikRepositoryProvider;
  }

  @Override
  public GetNorraVioStatisticsUseCase get() {
    return newInstance(seltaVikRepositoryProvider.get());
  }

  public static GetNorraVioStatisticsUseCase_Factory create(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    return new GetNorraVioStatisticsUseCase_Factory(seltaVikRepositoryProvider);
  }

  /**
   * Plain constructor call, usable directly without any Provider when the repository is at hand.
   */
  public static GetNorraVioStatisticsUseCase newInstance(
      SeltaVikRepository seltaVikRepository) {
    return new GetNorraVioStatisticsUseCase(seltaVikRepository);
  }
}
