/*
 * Supplies the escrow question provider through the module companion's provider method. The
 * binding takes no dependencies, so one shared factory instance is returned by create().
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.datasource.DynamicFormEscrowQuestionProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicFormRepositoryModule_Companion_ProvideDynamicFormEscrowQuestionProviderFactory implements Factory<DynamicFormEscrowQuestionProvider> {
  @Override
  public DynamicFormEscrowQuestionProvider get() {
    // The companion method runs again on each call; whether it returns a new provider object is up
    // to that method.
    return provideDynamicFormEscrowQuestionProvider();
  }

  public static DynamicFormRepositoryModule_Companion_ProvideDynamicFormEscrowQuestionProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicFormEscrowQuestionProvider provideDynamicFormEscrowQuestionProvider() {
    // A null return from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DynamicFormRepositoryModule.Companion.provideDynamicFormEscrowQuestionProvider());
  }

  /**
   * Lazy holder: INSTANCE is created on first access, and JVM class initialisation makes that
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final DynamicFormRepositoryModule_Companion_ProvideDynamicFormEscrowQuestionProviderFactory INSTANCE = new DynamicFormRepositoryModule_Companion_ProvideDynamicFormEscrowQuestionProviderFactory();
  }
}
