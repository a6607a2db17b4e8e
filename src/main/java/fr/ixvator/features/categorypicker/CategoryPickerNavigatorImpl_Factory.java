/*
 * Supplies CategoryPickerNavigatorImpl objects through one shared factory with no fields, and each
 * get or newInstance call builds a new navigator with its no-argument constructor.
 */
package fr.ixvator.features.categorypicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryPickerNavigatorImpl_Factory implements Factory<CategoryPickerNavigatorImpl> {
  @Override
  public CategoryPickerNavigatorImpl get() {
    return newInstance();
  }

  public static CategoryPickerNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryPickerNavigatorImpl newInstance() {
    return new CategoryPickerNavigatorImpl();
  }

  /**
   * The JVM initializes this holder lazily, so the shared factory exists only once create has been
   * called.
   */
  public static final class InstanceHolder {
    public static final CategoryPickerNavigatorImpl_Factory INSTANCE = new CategoryPickerNavigatorImpl_Factory();
  }
}
