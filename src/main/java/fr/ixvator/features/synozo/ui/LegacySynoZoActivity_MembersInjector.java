/*
 * Fills LegacySynoZoActivity's viewModelFactory field. injectMembers takes one factory from the
 * provider and passes it to the static setter, which writes the field directly.
 */
package fr.ixvator.features.synozo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegacySynoZoActivity_MembersInjector implements MembersInjector<LegacySynoZoActivity> {
  public final Provider<SynoZoViewModel.Factory> viewModelFactoryProvider;

  public LegacySynoZoActivity_MembersInjector(
      Provider<SynoZoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LegacySynoZoActivity> create(
      Provider<SynoZoViewModel.Factory> viewModelFactoryProvider) {
    return new LegacySynoZoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LegacySynoZoActivity instance) {
    // The provider is queried on every injection, so whether activities share a factory depends on
    // how that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified field this setter writes.
  @InjectedFieldSignature("fr.ixvator.features.synozo.ui.LegacySynoZoActivity.viewModelFactory")
  public static void injectViewModelFactory(LegacySynoZoActivity instance,
      SynoZoViewModel.Factory viewModelFactory) {
    // Direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
