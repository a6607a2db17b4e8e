/*
 * Dagger factory for DeleteAdNavigator that needs no dependencies. get and newInstance build a
 * fresh navigator on every call, since the factory keeps no scope or cache.
 */
package fr.ixvator.features.deletead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeleteAdNavigator_Factory implements Factory<DeleteAdNavigator> {
  @Override
  public DeleteAdNavigator get() {
    return newInstance();
  }

  public static DeleteAdNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAdNavigator newInstance() {
    return new DeleteAdNavigator();
  }

  /**
   * The holder class creates the single shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DeleteAdNavigator_Factory INSTANCE = new DeleteAdNavigator_Factory();
  }
}
