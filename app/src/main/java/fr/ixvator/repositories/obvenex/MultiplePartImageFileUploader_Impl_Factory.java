/*
 * Builds MultiplePartImageFileUploader.Impl objects for Dagger. get() pulls a
 * DepositPhotoApiService from the injected provider and hands it to the Impl constructor. The
 * static create and newInstance methods let component code build either the factory or the Impl
 * directly.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.photo.DepositPhotoApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiplePartImageFileUploader_Impl_Factory implements Factory<MultiplePartImageFileUploader.Impl> {
  /**
   * Queried once per get() call, so each new Impl receives whatever instance this provider yields
   * at that moment.
   */
  public final Provider<DepositPhotoApiService> apiProvider;

  public MultiplePartImageFileUploader_Impl_Factory(Provider<DepositPhotoApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MultiplePartImageFileUploader.Impl get() {
    // The empty scope metadata marks the binding unscoped, so a new Impl is constructed on every
    // call.
    return newInstance(apiProvider.get());
  }

  public static MultiplePartImageFileUploader_Impl_Factory create(
      Provider<DepositPhotoApiService> apiProvider) {
    return new MultiplePartImageFileUploader_Impl_Factory(apiProvider);
  }

  public static MultiplePartImageFileUploader.Impl newInstance(DepositPhotoApiService api) {
    return new MultiplePartImageFileUploader.Impl(api);
  }
}
