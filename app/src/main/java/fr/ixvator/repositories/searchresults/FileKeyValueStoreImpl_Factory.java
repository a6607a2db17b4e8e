/*
 * Builds FileKeyValueStoreImpl objects from a kotlinx Json instance and a FileAccessor. The get
 * method resolves both providers and hands them to newInstance, which calls the constructor. The
 * binding is unscoped, so each call returns a fresh store.
 */
package fr.ixvator.repositories.searchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * No qualifiers are listed, so the Json and the FileAccessor are both taken from their unqualified
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FileKeyValueStoreImpl_Factory implements Factory<FileKeyValueStoreImpl> {
  public final Provider<Json> jsonProvider;

  public final Provider<FileAccessor> fileAccessorProvider;

  public FileKeyValueStoreImpl_Factory(Provider<Json> jsonProvider,
      Provider<FileAccessor> fileAccessorProvider) {
    this.jsonProvider = jsonProvider;
    this.fileAccessorProvider = fileAccessorProvider;
  }

  @Override
  public FileKeyValueStoreImpl get() {
    // The Json provider is resolved first, then the FileAccessor. An exception from either
    // provider stops construction.
    return newInstance(jsonProvider.get(), fileAccessorProvider.get());
  }

  public static FileKeyValueStoreImpl_Factory create(Provider<Json> jsonProvider,
      Provider<FileAccessor> fileAccessorProvider) {
    return new FileKeyValueStoreImpl_Factory(jsonProvider, fileAccessorProvider);
  }

  public static FileKeyValueStoreImpl newInstance(Json json, FileAccessor fileAccessor) {
    return new FileKeyValueStoreImpl(json, fileAccessor);
  }
}
