/*
 * Creates OptionRepositoryImpl instances for Dagger from a Context provider and a DatabaseHelper
 * provider. The providers are held from construction. get() resolves both, context first, then
 * passes them to the static helper, which calls the repository constructor.
 */
package fr.ixvator.repositories.option;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.repositories.utils.DatabaseHelper;

import javax.inject.Provider;

public final class OptionRepositoryImpl_Factory implements Factory<OptionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public OptionRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.contextProvider = contextProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public OptionRepositoryImpl get() {
    return newOptionRepositoryImpl(contextProvider.get(), databaseHelperProvider.get());
  }

  public static OptionRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new OptionRepositoryImpl_Factory(contextProvider, databaseHelperProvider);
  }

  /**
   * Lets callers that already hold a Context and a DatabaseHelper build a repository without going
   * through providers; it adds no checks before calling the constructor.
   */
  public static OptionRepositoryImpl newOptionRepositoryImpl(Context context,
      DatabaseHelper databaseHelper) {
    return new OptionRepositoryImpl(context, databaseHelper);
  }
}
