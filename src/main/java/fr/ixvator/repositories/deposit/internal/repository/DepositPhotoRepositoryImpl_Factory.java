/*
 * Builds DepositPhotoRepositoryImpl objects from an application Context and a
 * DepositPhotoApiService. Each get() call asks both providers for a value and passes them to the
 * constructor. No scope is recorded, so every call produces a new repository.
 */
package fr.ixvator.repositories.deposit.internal.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.deposit.internal.api.DepositPhotoApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DepositPhotoRepositoryImpl_Factory implements Factory<DepositPhotoRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DepositPhotoApiService> apiProvider;

  public DepositPhotoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DepositPhotoApiService> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DepositPhotoRepositoryImpl get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DepositPhotoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DepositPhotoApiService> apiProvider) {
    return new DepositPhotoRepositoryImpl_Factory(contextProvider, apiProvider);
  }

  /**
   * Constructs the repository from arguments already obtained; get() goes through this method.
   */
  public static DepositPhotoRepositoryImpl newInstance(Context context,
      DepositPhotoApiService api) {
    return new DepositPhotoRepositoryImpl(context, api);
  }
}
