/*
 * Supplies JalmeVanNavigatorImpl, which needs no dependencies. create() reuses one shared factory
 * instance, but get() builds a new navigator on every call.
 */
package fr.ixvator.features.jalmevan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JalmeVanNavigatorImpl_Factory implements Factory<JalmeVanNavigatorImpl> {
  @Override
  public JalmeVanNavigatorImpl get() {
    return newInstance();
  }

  public static JalmeVanNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JalmeVanNavigatorImpl newInstance() {
    return new JalmeVanNavigatorImpl();
  }

  // Java initializes this nested class only when INSTANCE is first read, so the shared factory is
  // created on the first create() call.
  public static final class InstanceHolder {
    public static final JalmeVanNavigatorImpl_Factory INSTANCE = new JalmeVanNavigatorImpl_Factory();
  }
}
