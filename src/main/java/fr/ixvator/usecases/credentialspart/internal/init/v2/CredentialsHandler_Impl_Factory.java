/*
 * Builds the nested CredentialsHandler.Impl class for the dependency graph, taking its
 * CredentialsUseCase from a provider each time get is called.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentials.CredentialsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsHandler_Impl_Factory implements Factory<CredentialsHandler.Impl> {
  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public CredentialsHandler_Impl_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public CredentialsHandler.Impl get() {
    // Each call resolves the use case again and returns a fresh Impl, because this factory does
    // not cache it.
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static CredentialsHandler_Impl_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new CredentialsHandler_Impl_Factory(credentialsUseCaseProvider);
  }

  /**
   * Constructs Impl directly from a resolved CredentialsUseCase; Impl is named through its
   * enclosing CredentialsHandler type.
   */
  public static CredentialsHandler.Impl newInstance(CredentialsUseCase credentialsUseCase) {
    return new CredentialsHandler.Impl(credentialsUseCase);
  }
}
