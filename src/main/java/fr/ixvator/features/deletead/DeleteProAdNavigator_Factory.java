/*
 * Dagger factory for DeleteProAdNavigator with no inputs. Each get call, like newInstance, creates
 * a new navigator; only the factory itself is shared.
 */
package fr.ixvator.features.deletead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeleteProAdNavigator_Factory implements Factory<DeleteProAdNavigator> {
  @Override
  public DeleteProAdNavigator get() {
    return newInstance();
  }

  public static DeleteProAdNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteProAdNavigator newInstance() {
    return new DeleteProAdNavigator();
  }

  /**
   * The factory instance is created the first time create touches this holder, and that same
   * instance is returned afterwards.
   */
  private static final class InstanceHolder {
    private static final DeleteProAdNavigator_Factory INSTANCE = new DeleteProAdNavigator_Factory();
  }
}
