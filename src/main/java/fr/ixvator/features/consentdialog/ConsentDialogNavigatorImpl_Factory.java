/*
 * Creates ConsentDialogNavigatorImpl through its no-argument constructor. create always returns
 * one shared, stateless factory, while get builds a new navigator on each call.
 */
package fr.ixvator.features.consentdialog;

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
public final class ConsentDialogNavigatorImpl_Factory implements Factory<ConsentDialogNavigatorImpl> {
  @Override
  public ConsentDialogNavigatorImpl get() {
    return newInstance();
  }

  public static ConsentDialogNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentDialogNavigatorImpl newInstance() {
    return new ConsentDialogNavigatorImpl();
  }

  // The JVM initializes this holder only on first access and does so thread-safely, so the shared
  // factory is built once, when create first runs.
  public static final class InstanceHolder {
    public static final ConsentDialogNavigatorImpl_Factory INSTANCE = new ConsentDialogNavigatorImpl_Factory();
  }
}
