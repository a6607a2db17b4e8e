/*
 * Builds DepositPhotoRepositoryImpl objects for Dagger from an Android Context provider and a
 * DepositPhotoApiService provider. Both are kept from construction. Each get() resolves them and
 * forwards them, context first, to the static helper that invokes the repository constructor.
 */
package fr.ixvator.repositories.newdeposit.repository;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.repositories.newdeposit.api.DepositPhotoApiService;

import javax.inject.Provider;

public final class DepositPhotoRepositoryImpl_Factory implements Factory<DepositPhotoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DepositPhotoApiService> apiProvider;

  public DepositPhotoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DepositPhotoApiService> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Produces a fresh repository per call, and the repository receives whichever Context the
   * provider returns on that call.
   */
  @Override
  public DepositPhotoRepositoryImpl get() {
    return newDepositPhotoRepositoryImpl(contextProvider.get(), apiProvider.get());
  }

  public static DepositPhotoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DepositPhotoApiService> apiProvider) {
    return new DepositPhotoRepositoryImpl_Factory(contextProvider, apiProvider);
  }

  public static DepositPhotoRepositoryImpl newDepositPhotoRepositoryImpl(Context context,
      DepositPhotoApiService api) {
    return new DepositPhotoRepositoryImpl(context, api);
  }
}
