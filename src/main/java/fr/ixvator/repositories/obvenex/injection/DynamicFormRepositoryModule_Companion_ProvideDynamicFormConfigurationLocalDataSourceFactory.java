/*
 * Provides the form configuration local source under its interface type,
 * DynamicFormConfigurationLocalSource. It resolves the extra-field string provider and the escrow
 * question provider, then hands both to the module companion's provider method. Which concrete
 * class comes back is decided by the companion method, not by this factory. The empty scope
 * metadata leaves the binding unscoped, so a fresh source results per request.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.contact.ExtraFieldStringProvider;
import fr.ixvator.repositories.obvenex.datasource.DynamicFormConfigurationLocalSource;
import fr.ixvator.repositories.obvenex.datasource.DynamicFormEscrowQuestionProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationLocalDataSourceFactory implements Factory<DynamicFormConfigurationLocalSource> {
  /**
   * Resolved on every get(), together with the escrow provider below, before the companion method
   * is called.
   */
  public final Provider<ExtraFieldStringProvider> extraFieldStringProvider;

  public final Provider<DynamicFormEscrowQuestionProvider> escrowQuestionProvider;

  public DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationLocalDataSourceFactory(
      Provider<ExtraFieldStringProvider> extraFieldStringProvider,
      Provider<DynamicFormEscrowQuestionProvider> escrowQuestionProvider) {
    this.extraFieldStringProvider = extraFieldStringProvider;
    this.escrowQuestionProvider = escrowQuestionProvider;
  }

  @Override
  public DynamicFormConfigurationLocalSource get() {
    // The first argument is resolved before the second, so if both providers fail, the error from
    // the extra-field provider is the one reported.
    return provideDynamicFormConfigurationLocalDataSource(extraFieldStringProvider.get(), escrowQuestionProvider.get());
  }

  public static DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationLocalDataSourceFactory create(
      Provider<ExtraFieldStringProvider> extraFieldStringProvider,
      Provider<DynamicFormEscrowQuestionProvider> escrowQuestionProvider) {
    return new DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationLocalDataSourceFactory(extraFieldStringProvider, escrowQuestionProvider);
  }

  public static DynamicFormConfigurationLocalSource provideDynamicFormConfigurationLocalDataSource(
      ExtraFieldStringProvider extraFieldStringProvider,
      DynamicFormEscrowQuestionProvider escrowQuestionProvider) {
    // The NullPointerException thrown by checkNotNullFromProvides on a null return keeps a null
    // local source from reaching the repository factory that consumes it.
    return Preconditions.checkNotNullFromProvides(DynamicFormRepositoryModule.Companion.provideDynamicFormConfigurationLocalDataSource(extraFieldStringProvider, escrowQuestionProvider));
  }
}
