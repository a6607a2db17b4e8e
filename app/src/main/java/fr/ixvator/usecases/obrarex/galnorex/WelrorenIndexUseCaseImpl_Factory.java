/*
 * Builds WelrorenIndexUseCaseImpl instances for the dependency graph from two inputs, a repository
 * and an Android Context, each obtained through a provider. The graph hands the providers to this
 * factory, and each get call asks both for a current value and passes them to newInstance, which
 * calls the constructor, so no use case is cached here.
 */
package fr.ixvator.usecases.obrarex.galnorex;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelrorenIndexUseCaseImpl_Factory implements Factory<WelrorenIndexUseCaseImpl> {
  public final Provider<WelrorenIndexRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public WelrorenIndexUseCaseImpl_Factory(
      Provider<WelrorenIndexRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelrorenIndexUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static WelrorenIndexUseCaseImpl_Factory create(
      Provider<WelrorenIndexRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WelrorenIndexUseCaseImpl_Factory(repositoryProvider, contextProvider);
  }

  public static WelrorenIndexUseCaseImpl newInstance(WelrorenIndexRepository repository,
      Context context) {
    return new WelrorenIndexUseCaseImpl(repository, context);
  }
}
