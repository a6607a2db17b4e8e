/*
 * Supplies the MessagingDatabase to Dagger. It resolves a Context from its one provider and passes
 * it to the module's provideAppDatabase. get() keeps no reference to the result, so sharing one
 * database across injections depends on the component applying the singleton scope recorded on the
 * class.
 */
package fr.ixvator.repositories.messaging.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagingDatabaseModule_ProvideAppDatabaseFactory implements Factory<MessagingDatabase> {
  private final Provider<Context> contextProvider;

  public MessagingDatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagingDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static MessagingDatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new MessagingDatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of returning it.
   */
  public static MessagingDatabase provideAppDatabase(Context context) {
    // The module is an abstract class; its provider lives in the Kotlin companion object.
    return Preconditions.checkNotNullFromProvides(MessagingDatabaseModule.Companion.provideAppDatabase(context));
  }
}
