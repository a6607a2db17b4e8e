/*
 * Builds PayoutDoneViewModel objects for Dagger. The factory keeps a Provider of the
 * SavedStateHandle; on each get() it pulls a handle from that provider and passes it to
 * newInstance, which calls the constructor. No scope is recorded, so every get() yields a new view
 * model.
 */
package fr.ixvator.features.cyvaza.ui.payout.done;

import androidx.lifecycle.SavedStateHandle;

import app.payout.PayoutDoneViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayoutDoneViewModel_Factory implements Factory<PayoutDoneViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public PayoutDoneViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public PayoutDoneViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static PayoutDoneViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new PayoutDoneViewModel_Factory(handleProvider);
  }

  public static PayoutDoneViewModel newInstance(SavedStateHandle handle) {
    return new PayoutDoneViewModel(handle);
  }
}
