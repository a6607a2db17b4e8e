/*
 * Dagger factory that builds the transaction view model from a SavedStateHandle, a
 * StatusInfoUseCase and an actions mapper. get() resolves all three providers on each call and
 * passes the values, in constructor order, to newInstance. That method calls the constructor
 * directly and can build the view model without going through providers. Nothing is cached, so
 * every get() gives a new view model, and its lifetime is left to whatever holds it.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenTransactionActionsMapper;
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.StatusInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class P2PLegacyKleinanzeigenTransactionViewModel_Factory implements Factory<P2PLegacyKleinanzeigenTransactionViewModel> {
  // Holds the handle for the view model being created, since a SavedStateHandle is tied to one
  // view model instance.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StatusInfoUseCase> statusInfoUseCaseProvider;

  public final Provider<P2PLegacyKleinanzeigenTransactionActionsMapper> actionMapperProvider;

  public P2PLegacyKleinanzeigenTransactionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StatusInfoUseCase> statusInfoUseCaseProvider,
      Provider<P2PLegacyKleinanzeigenTransactionActionsMapper> actionMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.statusInfoUseCaseProvider = statusInfoUseCaseProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenTransactionViewModel get() {
    // The argument order must match the view model's constructor; if constructor parameters are
    // added or reordered, this factory must be generated again.
    return newInstance(savedStateHandleProvider.get(), statusInfoUseCaseProvider.get(), actionMapperProvider.get());
  }

  public static P2PLegacyKleinanzeigenTransactionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StatusInfoUseCase> statusInfoUseCaseProvider,
      Provider<P2PLegacyKleinanzeigenTransactionActionsMapper> actionMapperProvider) {
    return new P2PLegacyKleinanzeigenTransactionViewModel_Factory(savedStateHandleProvider, statusInfoUseCaseProvider, actionMapperProvider);
  }

  public static P2PLegacyKleinanzeigenTransactionViewModel newInstance(
      SavedStateHandle savedStateHandle, StatusInfoUseCase statusInfoUseCase,
      P2PLegacyKleinanzeigenTransactionActionsMapper actionMapper) {
    return new P2PLegacyKleinanzeigenTransactionViewModel(savedStateHandle, statusInfoUseCase, actionMapper);
  }
}
