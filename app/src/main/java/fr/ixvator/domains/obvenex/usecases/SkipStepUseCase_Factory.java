/*
 * Builds SkipStepUseCase from one DepositSkipStepsRepository provider: get() resolves the
 * repository and calls newInstance, which invokes the constructor. NavigationUseCase_Factory takes
 * a SkipStepUseCase provider, so this factory can sit beneath it in the graph.
 */
package fr.ixvator.domains.obvenex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositSkipStepsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkipStepUseCase_Factory implements Factory<SkipStepUseCase> {
  public final Provider<DepositSkipStepsRepository> skipStepsRepositoryProvider;

  public SkipStepUseCase_Factory(
      Provider<DepositSkipStepsRepository> skipStepsRepositoryProvider) {
    this.skipStepsRepositoryProvider = skipStepsRepositoryProvider;
  }

  @Override
  public SkipStepUseCase get() {
    // A fresh SkipStepUseCase per call: three get() calls give three objects, each handed whatever
    // the repository provider returns at that moment.
    return newInstance(skipStepsRepositoryProvider.get());
  }

  public static SkipStepUseCase_Factory create(
      Provider<DepositSkipStepsRepository> skipStepsRepositoryProvider) {
    return new SkipStepUseCase_Factory(skipStepsRepositoryProvider);
  }

  public static SkipStepUseCase newInstance(
      DepositSkipStepsRepository skipStepsRepository) {
    return new SkipStepUseCase(skipStepsRepository);
  }
}
