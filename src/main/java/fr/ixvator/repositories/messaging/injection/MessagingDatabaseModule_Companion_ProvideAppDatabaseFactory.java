/*
 * Builds the MessagingDatabase from the application Context by delegating to
 * MessagingDatabaseModule's companion provideAppDatabase. The binding is recorded as Singleton, so
 * the component caches the result and only the first lookup reaches this factory. The factory
 * itself keeps no instance and would open a new database on each get().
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
public final class MessagingDatabaseModule_Companion_ProvideAppDatabaseFactory implements Factory<MessagingDatabase> {
  public final Provider<Context> contextProvider;

  public MessagingDatabaseModule_Companion_ProvideAppDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagingDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static MessagingDatabaseModule_Companion_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new MessagingDatabaseModule_Companion_ProvideAppDatabaseFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a failed
   * database build surfaces here instead of at the first query.
   */
  public static MessagingDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(MessagingDatabaseModule.Companion.provideAppDatabase(context));
  }
}
