package com.fenlelia.velvalio.getmessagingconsentvalidity;

import com.fenlelia.velvalio.VelvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVelvaLioValidityUseCase_Factory implements Factory<GetVelvaLioValidityUseCase> {
  public final Provider<VelvaLioRepository> velvaLioRepositoryProvider;

  public GetVelvaLioValidityUseCase_Factory(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider) {
    this.velvaLioRepositoryProvider = velvaLioRepositoryProvider;
  }

  @Override
  public GetVelvaLioValidityUseCase get() {
    // A fresh GetVelvaLioValidityUseCase comes back per call; the repository is
    // re-requested each time rather than kept by this factory.
    return newInstance(velvaLioRepositoryProvider.get());
  }

  public static GetVelvaLioValidityUseCase_Factory create(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider) {
    return new GetVelvaLioValidityUseCase_Factory(velvaLioRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already own a VelvaLioRepository and want no
   * provider involved.
   */
  public static GetVelvaLioValidityUseCase newInstance(
      VelvaLioRepository velvaLioRepository) {
    return new GetVelvaLioValidityUseCase(velvaLioRepository);
  }
}
