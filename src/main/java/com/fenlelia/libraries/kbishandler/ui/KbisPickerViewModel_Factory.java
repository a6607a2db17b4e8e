/*
 * Supplies KbisPickerViewModel with the URI and file storage handlers, the upload handler, a
 * SavedStateHandle and an I/O coroutine dispatcher. The three handler providers ask for
 * interfaces, so the concrete handlers depend on how those interfaces are bound. Only the
 * dispatcher carries a qualifier, as @QualifierMetadata shows.
 */
package com.fenlelia.libraries.kbishandler.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.libraries.kbishandler.net.UploadKbisHandler;
import com.fenlelia.libraries.kbishandler.storage.FileHandler;
import com.fenlelia.libraries.kbishandler.storage.UriHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerViewModel_Factory implements Factory<KbisPickerViewModel> {
  public final Provider<UriHandler> uriHandlerProvider;

  public final Provider<FileHandler> fileHandlerProvider;

  public final Provider<UploadKbisHandler> uploadKbisHandlerProvider;

  // In a Hilt ViewModelComponent, the SavedStateHandle belongs to the one ViewModel being created.
  // This factory stores nothing and simply passes on what the provider returns.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public KbisPickerViewModel_Factory(Provider<UriHandler> uriHandlerProvider,
      Provider<FileHandler> fileHandlerProvider,
      Provider<UploadKbisHandler> uploadKbisHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.uriHandlerProvider = uriHandlerProvider;
    this.fileHandlerProvider = fileHandlerProvider;
    this.uploadKbisHandlerProvider = uploadKbisHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public KbisPickerViewModel get() {
    // All five providers are read on each get(), and the values go to newInstance() in constructor
    // order. A new KbisPickerViewModel results every time, and any reuse is left to the ViewModel
    // store.
    return newInstance(uriHandlerProvider.get(), fileHandlerProvider.get(), uploadKbisHandlerProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  public static KbisPickerViewModel_Factory create(Provider<UriHandler> uriHandlerProvider,
      Provider<FileHandler> fileHandlerProvider,
      Provider<UploadKbisHandler> uploadKbisHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new KbisPickerViewModel_Factory(uriHandlerProvider, fileHandlerProvider, uploadKbisHandlerProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  // This can be used without providers, for example when building the ViewModel with hand-made
  // handlers.
  public static KbisPickerViewModel newInstance(UriHandler uriHandler, FileHandler fileHandler,
      UploadKbisHandler uploadKbisHandler, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new KbisPickerViewModel(uriHandler, fileHandler, uploadKbisHandler, savedStateHandle, ioDispatcher);
  }
}
