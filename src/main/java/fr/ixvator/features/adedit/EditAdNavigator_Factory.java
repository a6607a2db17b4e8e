/*
 * Supplies EditAdNavigator instances. create returns one shared factory held by InstanceHolder,
 * while get and newInstance build a new navigator on every call.
 */
package fr.ixvator.features.adedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditAdNavigator_Factory implements Factory<EditAdNavigator> {
  @Override
  public EditAdNavigator get() {
    return newInstance();
  }

  public static EditAdNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditAdNavigator newInstance() {
    return new EditAdNavigator();
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first accessed, which happens on the
   * first call to create.
   */
  public static final class InstanceHolder {
    public static final EditAdNavigator_Factory INSTANCE = new EditAdNavigator_Factory();
  }
}
