/*
 * Lets Dagger produce PelroTixCancelViewModel.Factory objects: get() asks each held provider for
 * one dependency and passes both to newInstance, which calls the Factory constructor directly.
 * create is a static form of the constructor, and newInstance serves callers that already hold a
 * CancelTransactionUseCase and a PelroTixDetailsTracker.
 */
package fr.ixvator.pelrotix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pelrotix.tracking.PelroTixDetailsTracker;
import fr.ixvator.usecases.canceltransaction.CancelTransactionUseCase;

import javax.inject.Provider;

/**
 * Builds PelroTixCancelViewModel.Factory from its two providers; every get() call makes a
 * new Factory with no caching.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PelroTixCancelViewModel_Factory_Factory implements Factory<PelroTixCancelViewModel.Factory> {
  private final Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider;

  private final Provider<PelroTixDetailsTracker> trackerProvider;

  public PelroTixCancelViewModel_Factory_Factory(
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider) {
    this.cancelTransactionUseCaseProvider = cancelTransactionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PelroTixCancelViewModel.Factory get() {
    // Both providers are queried on every call, use case first; whether they hand back shared or
    // fresh objects depends on how they are bound.
    return newInstance(cancelTransactionUseCaseProvider.get(), trackerProvider.get());
  }

  public static PelroTixCancelViewModel_Factory_Factory create(
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider) {
    return new PelroTixCancelViewModel_Factory_Factory(cancelTransactionUseCaseProvider, trackerProvider);
  }

  public static PelroTixCancelViewModel.Factory newInstance(
      CancelTransactionUseCase cancelTransactionUseCase,
      PelroTixDetailsTracker tracker) {
    // Does no checks of its own; it only forwards the two arguments.
    return new PelroTixCancelViewModel.Factory(cancelTransactionUseCase, tracker);
  }
}
