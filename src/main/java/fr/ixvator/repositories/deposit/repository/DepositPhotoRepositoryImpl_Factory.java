/*
 * Dagger factory for DepositPhotoRepositoryImpl, which is built from an Android Context and a
 * DepositPhotoApiService. Both providers are held unresolved. get fetches each one on every call
 * and passes them to newInstance, which constructs a new repository. create builds the factory
 * from the two providers in the same order the constructor takes them.
 */
package fr.ixvator.repositories.deposit.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.deposit.api.DepositPhotoApiService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DepositPhotoRepositoryImpl_Factory implements Factory<DepositPhotoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DepositPhotoApiService> apiProvider;

  public DepositPhotoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DepositPhotoApiService> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DepositPhotoRepositoryImpl get() {
    // Context is resolved first and the API service second, matching newInstance's parameter
    // order.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DepositPhotoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DepositPhotoApiService> apiProvider) {
    return new DepositPhotoRepositoryImpl_Factory(contextProvider, apiProvider);
  }

  public static DepositPhotoRepositoryImpl newInstance(Context context,
      DepositPhotoApiService api) {
    return new DepositPhotoRepositoryImpl(context, api);
  }
}
