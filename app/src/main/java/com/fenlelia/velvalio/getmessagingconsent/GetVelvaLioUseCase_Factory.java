/*
 * Produces GetVelvaLioUseCase instances for Dagger from a VelvaLioRepository provider. create
 * wraps the provider in this factory, and get resolves one repository per call and delegates to
 * newInstance. newInstance holds the only constructor call in this class.
 */
package com.fenlelia.velvalio.getmessagingconsent;

import com.fenlelia.velvalio.VelvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVelvaLioUseCase_Factory implements Factory<GetVelvaLioUseCase> {
  public final Provider<VelvaLioRepository> velvaLioRepositoryProvider;

  public GetVelvaLioUseCase_Factory(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider) {
    this.velvaLioRepositoryProvider = velvaLioRepositoryProvider;
  }

  @Override
  public GetVelvaLioUseCase get() {
    // The repository is fetched from its provider on every call, so each
    // GetVelvaLioUseCase gets whatever instance that binding's scope hands out.
    return newInstance(velvaLioRepositoryProvider.get());
  }

  public static GetVelvaLioUseCase_Factory create(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider) {
    return new GetVelvaLioUseCase_Factory(velvaLioRepositoryProvider);
  }

  /**
   * Usable outside the provider path when a repository is already at hand. Each call yields a
   * separate GetVelvaLioUseCase.
   */
  public static GetVelvaLioUseCase newInstance(
      VelvaLioRepository velvaLioRepository) {
    return new GetVelvaLioUseCase(velvaLioRepository);
  }
}
