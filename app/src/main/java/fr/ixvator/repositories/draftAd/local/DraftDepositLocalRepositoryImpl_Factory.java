/*
 * Dagger factory that builds DraftDepositLocalRepositoryImpl from an application Context and an
 * LbcDatabase. The providers are stored by create or by the constructor. Each get call asks both
 * providers for their values at that moment and passes them to the constructor, so every call
 * yields a new instance. newDraftDepositLocalRepositoryImpl does the same construction directly
 * when both values are already at hand.
 */
package fr.ixvator.repositories.draftAd.local;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.repositories.database.LbcDatabase;

import javax.inject.Provider;

public final class DraftDepositLocalRepositoryImpl_Factory implements Factory<DraftDepositLocalRepositoryImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<LbcDatabase> lbcDatabaseProvider;

  public DraftDepositLocalRepositoryImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<LbcDatabase> lbcDatabaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.lbcDatabaseProvider = lbcDatabaseProvider;
  }

  @Override
  public DraftDepositLocalRepositoryImpl get() {
    // The Context is fetched before the database, matching the repository constructor's argument
    // order.
    return newDraftDepositLocalRepositoryImpl(applicationContextProvider.get(), lbcDatabaseProvider.get());
  }

  public static DraftDepositLocalRepositoryImpl_Factory create(
      Provider<Context> applicationContextProvider, Provider<LbcDatabase> lbcDatabaseProvider) {
    return new DraftDepositLocalRepositoryImpl_Factory(applicationContextProvider, lbcDatabaseProvider);
  }

  public static DraftDepositLocalRepositoryImpl newDraftDepositLocalRepositoryImpl(
      Context applicationContext, LbcDatabase lbcDatabase) {
    return new DraftDepositLocalRepositoryImpl(applicationContext, lbcDatabase);
  }
}
