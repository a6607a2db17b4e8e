/*
 * Adapts DeleteAdNavigatorModule.provideDeleteAdNavigator into a Dagger factory tied to one module
 * instance, which is passed in through create or the constructor.
 */
package fr.ixvator.features.deletead.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.deletead.DeleteAdNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAdNavigatorModule_ProvideDeleteAdNavigatorFactory implements Factory<DeleteAdNavigator> {
  public final DeleteAdNavigatorModule module;

  public DeleteAdNavigatorModule_ProvideDeleteAdNavigatorFactory(DeleteAdNavigatorModule module) {
    this.module = module;
  }

  @Override
  public DeleteAdNavigator get() {
    // Each call goes back to the module method, so the factory itself adds no caching.
    return provideDeleteAdNavigator(module);
  }

  public static DeleteAdNavigatorModule_ProvideDeleteAdNavigatorFactory create(
      DeleteAdNavigatorModule module) {
    return new DeleteAdNavigatorModule_ProvideDeleteAdNavigatorFactory(module);
  }

  public static DeleteAdNavigator provideDeleteAdNavigator(DeleteAdNavigatorModule instance) {
    // A null result from the module method triggers an exception here instead of being passed on
    // into injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAdNavigator());
  }
}
