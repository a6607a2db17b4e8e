/*
 * Builds CredentialsHandler.Impl objects from a provider of CredentialsUseCase. get() pulls a use
 * case from that provider and passes it to newInstance, which calls the Impl constructor, so every
 * get() call yields a new Impl.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentials.CredentialsUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CredentialsHandler_Impl_Factory implements Factory<CredentialsHandler.Impl> {
  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public CredentialsHandler_Impl_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public CredentialsHandler.Impl get() {
    // The use case is fetched here, not when the factory is built, so the new Impl receives
    // whatever the provider returns at this moment.
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static CredentialsHandler_Impl_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new CredentialsHandler_Impl_Factory(credentialsUseCaseProvider);
  }

  public static CredentialsHandler.Impl newInstance(CredentialsUseCase credentialsUseCase) {
    return new CredentialsHandler.Impl(credentialsUseCase);
  }
}
