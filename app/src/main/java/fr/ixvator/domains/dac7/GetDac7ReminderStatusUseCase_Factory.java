/*
 * Supplies GetDac7ReminderStatusUseCase to Dagger by combining a UserId-qualified String provider
 * with a Dac7Repository provider. get() resolves only the repository and passes the user id
 * provider through unresolved, so the use case reads the id only when it needs it.
 */
package fr.ixvator.domains.dac7;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dac7.repository.Dac7Repository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class GetDac7ReminderStatusUseCase_Factory implements Factory<GetDac7ReminderStatusUseCase> {
  /**
   * This provider is bound under the UserId qualifier named in the metadata, which keeps it apart
   * from other String bindings.
   */
  public final Provider<String> userIdProvider;

  public final Provider<Dac7Repository> dac7RepositoryProvider;

  public GetDac7ReminderStatusUseCase_Factory(Provider<String> userIdProvider,
      Provider<Dac7Repository> dac7RepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.dac7RepositoryProvider = dac7RepositoryProvider;
  }

  @Override
  public GetDac7ReminderStatusUseCase get() {
    // userIdProvider is not called here; the use case receives the provider itself.
    return newInstance(userIdProvider, dac7RepositoryProvider.get());
  }

  public static GetDac7ReminderStatusUseCase_Factory create(Provider<String> userIdProvider,
      Provider<Dac7Repository> dac7RepositoryProvider) {
    return new GetDac7ReminderStatusUseCase_Factory(userIdProvider, dac7RepositoryProvider);
  }

  public static GetDac7ReminderStatusUseCase newInstance(Provider<String> userIdProvider,
      Dac7Repository dac7Repository) {
    return new GetDac7ReminderStatusUseCase(userIdProvider, dac7Repository);
  }
}
