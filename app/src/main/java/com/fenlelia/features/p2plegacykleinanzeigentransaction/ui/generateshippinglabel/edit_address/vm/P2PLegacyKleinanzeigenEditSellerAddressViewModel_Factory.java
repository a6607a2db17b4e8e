/*
 * Builds the edit-seller-address view model from four injected dependencies: a SavedStateHandle
 * plus the edit, add and get address use cases. The factory stores one Provider per dependency.
 * Its get() pulls a value from each provider and hands them to newInstance, which calls the view
 * model constructor. create() is a static route to the same factory constructor, so callers can
 * obtain a factory without writing new.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.AddAddressUseCase;
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.EditAddressUseCase;
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetAddressUseCase;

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
    "KotlinInternalInJava"
})
public final class P2PLegacyKleinanzeigenEditSellerAddressViewModel_Factory implements Factory<P2PLegacyKleinanzeigenEditSellerAddressViewModel> {
  // These are held as providers, not values, so nothing is resolved when the factory is built;
  // each dependency is fetched only inside get().
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EditAddressUseCase> editAddressUseCaseProvider;

  public final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  public final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  public P2PLegacyKleinanzeigenEditSellerAddressViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditAddressUseCase> editAddressUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.editAddressUseCaseProvider = editAddressUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenEditSellerAddressViewModel get() {
    // Each call asks every provider once, in the order the view model constructor expects, and
    // returns a fresh view model. Whether the use cases themselves are shared between calls
    // depends on how their providers are bound.
    return newInstance(savedStateHandleProvider.get(), editAddressUseCaseProvider.get(), addAddressUseCaseProvider.get(), getAddressUseCaseProvider.get());
  }

  public static P2PLegacyKleinanzeigenEditSellerAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditAddressUseCase> editAddressUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    return new P2PLegacyKleinanzeigenEditSellerAddressViewModel_Factory(savedStateHandleProvider, editAddressUseCaseProvider, addAddressUseCaseProvider, getAddressUseCaseProvider);
  }

  // Takes ready-made values, so a view model can be built without any Provider. The argument order
  // must match the view model constructor.
  public static P2PLegacyKleinanzeigenEditSellerAddressViewModel newInstance(
      SavedStateHandle savedStateHandle, EditAddressUseCase editAddressUseCase,
      AddAddressUseCase addAddressUseCase, GetAddressUseCase getAddressUseCase) {
    return new P2PLegacyKleinanzeigenEditSellerAddressViewModel(savedStateHandle, editAddressUseCase, addAddressUseCase, getAddressUseCase);
  }
}
