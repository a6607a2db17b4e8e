/*
 * Builds P2PDealTransactionDetailsViewModel instances for Dagger from a P2PTransactionsTracker
 * provider. The constructor and create only store the provider. get resolves the provider and
 * calls newInstance. ScopeMetadata is empty, so the binding is unscoped and each get yields a new
 * view model.
 */
package fr.ixvator.pelrotix.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pelrotix.tracking.P2PTransactionsTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PDealTransactionDetailsViewModel_Factory implements Factory<P2PDealTransactionDetailsViewModel> {
  public final Provider<P2PTransactionsTracker> transactionsTrackerProvider;

  public P2PDealTransactionDetailsViewModel_Factory(
      Provider<P2PTransactionsTracker> transactionsTrackerProvider) {
    this.transactionsTrackerProvider = transactionsTrackerProvider;
  }

  @Override
  public P2PDealTransactionDetailsViewModel get() {
    // The tracker is fetched again on each call, so whether successive view models share one
    // tracker depends on how the tracker provider is bound.
    return newInstance(transactionsTrackerProvider.get());
  }

  public static P2PDealTransactionDetailsViewModel_Factory create(
      Provider<P2PTransactionsTracker> transactionsTrackerProvider) {
    return new P2PDealTransactionDetailsViewModel_Factory(transactionsTrackerProvider);
  }

  public static P2PDealTransactionDetailsViewModel newInstance(
      P2PTransactionsTracker transactionsTracker) {
    // Static, so a component holding a resolved tracker can build the view model without creating
    // this factory.
    return new P2PDealTransactionDetailsViewModel(transactionsTracker);
  }
}
