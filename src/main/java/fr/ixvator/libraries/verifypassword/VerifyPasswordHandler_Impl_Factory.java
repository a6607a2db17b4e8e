/*
 * Dagger factory producing VerifyPasswordHandler.Impl from an ApiService provider. Each get
 * resolves the service and constructs a new handler, since no scope is recorded.
 */
package fr.ixvator.libraries.verifypassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyPasswordHandler_Impl_Factory implements Factory<VerifyPasswordHandler.Impl> {
  public final Provider<ApiService> apiServiceProvider;

  public VerifyPasswordHandler_Impl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VerifyPasswordHandler.Impl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static VerifyPasswordHandler_Impl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new VerifyPasswordHandler_Impl_Factory(apiServiceProvider);
  }

  // Can be called without a factory instance when an ApiService is already at hand. It performs no
  // null check on its argument.
  public static VerifyPasswordHandler.Impl newInstance(ApiService apiService) {
    return new VerifyPasswordHandler.Impl(apiService);
  }
}
