/*
 * Creates SendVelvaLioUseCase objects for Dagger. The factory keeps one VelvaLioRepository
 * provider, set through create or the constructor. get forwards a freshly requested repository to
 * newInstance, which builds the use case.
 */
package com.fenlelia.velvalio.sendmessagingconsent;

import com.fenlelia.velvalio.VelvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendVelvaLioUseCase_Factory implements Factory<SendVelvaLioUseCase> {
  public final Provider<VelvaLioRepository> velvaLioRepositoryProvider;

  public SendVelvaLioUseCase_Factory(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider) {
    this.velvaLioRepositoryProvider = velvaLioRepositoryProvider;
  }

  @Override
  public SendVelvaLioUseCase get() {
    // Every call re-asks the provider, so a new SendVelvaLioUseCase is made each time with
    // whatever repository that binding returns.
    return newInstance(velvaLioRepositoryProvider.get());
  }

  public static SendVelvaLioUseCase_Factory create(
      Provider<VelvaLioRepository> velvaLioRepositoryProvider) {
    return new SendVelvaLioUseCase_Factory(velvaLioRepositoryProvider);
  }

  /**
   * This method is static and keeps no state, so code that already owns a repository can build the
   * use case without creating a factory or a provider.
   */
  public static SendVelvaLioUseCase newInstance(
      VelvaLioRepository velvaLioRepository) {
    return new SendVelvaLioUseCase(velvaLioRepository);
  }
}
