/*
 * Supplies a DeleteProAdNavigator by calling the provides method on a stored
 * DeleteProAdNavigatorModule. The module instance is kept from construction and reused on every
 * get, so any state the module holds is shared across calls.
 */
package fr.ixvator.features.deletead.pro.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.deletead.DeleteProAdNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteProAdNavigatorModule_ProvidesDeleteProAdNavigatorFactory implements Factory<DeleteProAdNavigator> {
  public final DeleteProAdNavigatorModule module;

  public DeleteProAdNavigatorModule_ProvidesDeleteProAdNavigatorFactory(
      DeleteProAdNavigatorModule module) {
    this.module = module;
  }

  @Override
  public DeleteProAdNavigator get() {
    return providesDeleteProAdNavigator(module);
  }

  public static DeleteProAdNavigatorModule_ProvidesDeleteProAdNavigatorFactory create(
      DeleteProAdNavigatorModule module) {
    return new DeleteProAdNavigatorModule_ProvidesDeleteProAdNavigatorFactory(module);
  }

  public static DeleteProAdNavigator providesDeleteProAdNavigator(DeleteProAdNavigatorModule instance) {
    // Throws a NullPointerException if the module method returns null, because a provides method
    // here must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteProAdNavigator());
  }
}
