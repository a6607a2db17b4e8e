/*
 * Creates ValidateAddressModificationUseCaseImpl objects for Dagger's object graph. A
 * DrasaNixRepository provider is held in the single final field. get reads one repository from it
 * and hands it to newInstance, which constructs the use case.
 */
package com.fenlelia.drasanix.usecases;

import com.fenlelia.drasanix.repositories.DrasaNixRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateAddressModificationUseCaseImpl_Factory implements Factory<ValidateAddressModificationUseCaseImpl> {
  public final Provider<DrasaNixRepository> drasaNixRepositoryProvider;

  public ValidateAddressModificationUseCaseImpl_Factory(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    this.drasaNixRepositoryProvider = drasaNixRepositoryProvider;
  }

  @Override
  public ValidateAddressModificationUseCaseImpl get() {
    return newInstance(drasaNixRepositoryProvider.get());
  }

  public static ValidateAddressModificationUseCaseImpl_Factory create(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    return new ValidateAddressModificationUseCaseImpl_Factory(drasaNixRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly. It does no null check
   * and returns a new object on each call.
   */
  public static ValidateAddressModificationUseCaseImpl newInstance(
      DrasaNixRepository drasaNixRepository) {
    return new ValidateAddressModificationUseCaseImpl(drasaNixRepository);
  }
}
