/*
 * Fills the factory field of a DeleteProAdDialogFragment. Each injectMembers call asks the
 * provider stored at construction for a DeleteProAdViewModel.Factory and assigns the result
 * straight into the fragment.
 */
package fr.ixvator.features.deletead.pro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeleteProAdDialogFragment_MembersInjector implements MembersInjector<DeleteProAdDialogFragment> {
  public final Provider<DeleteProAdViewModel.Factory> factoryProvider;

  public DeleteProAdDialogFragment_MembersInjector(
      Provider<DeleteProAdViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeleteProAdDialogFragment> create(
      Provider<DeleteProAdViewModel.Factory> factoryProvider) {
    return new DeleteProAdDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeleteProAdDialogFragment instance) {
    // The provider is queried on every call, so whether fragments share one factory depends on how
    // that provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.deletead.pro.DeleteProAdDialogFragment.factory")
  public static void injectFactory(DeleteProAdDialogFragment instance,
      DeleteProAdViewModel.Factory factory) {
    // A plain field write, so the fragment's factory field must not be private. Being static, it
    // can be called without an injector instance.
    instance.factory = factory;
  }
}
