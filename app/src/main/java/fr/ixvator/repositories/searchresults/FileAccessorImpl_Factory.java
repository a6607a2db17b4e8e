/*
 * Builds FileAccessorImpl objects for Dagger. The create method only stores the two providers, and
 * nothing is resolved until get is called. Each get then asks for a Context and a CoroutineScope
 * and passes them to newInstance, which calls the constructor. No scope value is set, so every get
 * call returns a new instance.
 */
package fr.ixvator.repositories.searchresults;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Context comes from the application-context binding and the CoroutineScope from a
 * Dispatcher-qualified binding. The empty scope metadata marks this binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FileAccessorImpl_Factory implements Factory<FileAccessorImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public FileAccessorImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FileAccessorImpl get() {
    // The providers are resolved in constructor-argument order, context first. If either one
    // throws, the constructor is never reached.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static FileAccessorImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new FileAccessorImpl_Factory(contextProvider, coroutineScopeProvider);
  }

  public static FileAccessorImpl newInstance(Context context, CoroutineScope coroutineScope) {
    return new FileAccessorImpl(context, coroutineScope);
  }
}
