/*
 * Produces QuickReplyNavigator objects for the dependency graph. The create method returns one
 * shared factory, and each get call constructs a new navigator with no arguments.
 */
package fr.ixvator.features.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyNavigator_Factory implements Factory<QuickReplyNavigator> {
  @Override
  public QuickReplyNavigator get() {
    return newInstance();
  }

  public static QuickReplyNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuickReplyNavigator newInstance() {
    return new QuickReplyNavigator();
  }

  // The shared factory is built when this holder class is first loaded, which is on the first
  // create call.
  private static final class InstanceHolder {
    private static final QuickReplyNavigator_Factory INSTANCE = new QuickReplyNavigator_Factory();
  }
}
