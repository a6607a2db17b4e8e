/*
 * Supplies CreatePartAccountNavigator objects to Dagger through a factory that holds no fields:
 * get() delegates to newInstance(), which builds a new navigator on every call.
 */
package fr.ixvator.navigation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePartAccountNavigator_Factory implements Factory<CreatePartAccountNavigator> {
  @Override
  public CreatePartAccountNavigator get() {
    return newInstance();
  }

  public static CreatePartAccountNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatePartAccountNavigator newInstance() {
    return new CreatePartAccountNavigator();
  }

  // The nested holder builds the shared factory only when create() first reads INSTANCE, and JVM
  // class initialization runs that at most once even under concurrent calls.
  private static final class InstanceHolder {
    private static final CreatePartAccountNavigator_Factory INSTANCE = new CreatePartAccountNavigator_Factory();
  }
}
