/*
 * Supplies SetQuaveZaStatusUseCase to Dagger from a QuaveZaRepository provider and a
 * UserId-qualified String provider. get() resolves the repository at once but forwards the user id
 * provider as it is, so the use case fetches the id later.
 */
package fr.ixvator.domains.dashboardads.cta.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dashboardads.cta.repository.QuaveZaRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class SetQuaveZaStatusUseCase_Factory implements Factory<SetQuaveZaStatusUseCase> {
  public final Provider<QuaveZaRepository> repositoryProvider;

  /**
   * The qualifier in the metadata applies to this String provider, not to the repository.
   */
  public final Provider<String> userIdProvider;

  public SetQuaveZaStatusUseCase_Factory(
      Provider<QuaveZaRepository> repositoryProvider,
      Provider<String> userIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SetQuaveZaStatusUseCase get() {
    return newInstance(repositoryProvider.get(), userIdProvider);
  }

  public static SetQuaveZaStatusUseCase_Factory create(
      Provider<QuaveZaRepository> repositoryProvider,
      Provider<String> userIdProvider) {
    return new SetQuaveZaStatusUseCase_Factory(repositoryProvider, userIdProvider);
  }

  public static SetQuaveZaStatusUseCase newInstance(
      QuaveZaRepository repository, Provider<String> userIdProvider) {
    // The repository comes first and the user id provider second; this order must match the
    // SetQuaveZaStatusUseCase constructor.
    return new SetQuaveZaStatusUseCase(repository, userIdProvider);
  }
}
