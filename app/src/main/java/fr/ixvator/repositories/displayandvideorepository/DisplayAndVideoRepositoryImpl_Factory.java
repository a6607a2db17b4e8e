/*
 * Creates DisplayAndVideoRepositoryImpl objects by taking a DisplayAndVideoApiService from its
 * provider and passing it to the constructor. No scope is recorded, so each get() call yields a
 * new repository. Whether the service itself is shared depends on how its own binding is scoped.
 */
package fr.ixvator.repositories.displayandvideorepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayAndVideoRepositoryImpl_Factory implements Factory<DisplayAndVideoRepositoryImpl> {
  public final Provider<DisplayAndVideoApiService> displayAndVideoApiServiceProvider;

  public DisplayAndVideoRepositoryImpl_Factory(
      Provider<DisplayAndVideoApiService> displayAndVideoApiServiceProvider) {
    this.displayAndVideoApiServiceProvider = displayAndVideoApiServiceProvider;
  }

  @Override
  public DisplayAndVideoRepositoryImpl get() {
    return newInstance(displayAndVideoApiServiceProvider.get());
  }

  public static DisplayAndVideoRepositoryImpl_Factory create(
      Provider<DisplayAndVideoApiService> displayAndVideoApiServiceProvider) {
    return new DisplayAndVideoRepositoryImpl_Factory(displayAndVideoApiServiceProvider);
  }

  /**
   * Builds the repository directly from a service the caller already holds, with no provider
   * involved.
   */
  public static DisplayAndVideoRepositoryImpl newInstance(
      DisplayAndVideoApiService displayAndVideoApiService) {
    return new DisplayAndVideoRepositoryImpl(displayAndVideoApiService);
  }
}
