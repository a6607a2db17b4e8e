/*
 * Dagger factory for ConsentDialogNavigator, which takes no dependencies. get and newInstance each
 * build a fresh navigator, while create always returns the single shared factory held in
 * InstanceHolder.
 */
package fr.ixvator.libraries.consentdialognavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentDialogNavigator_Factory implements Factory<ConsentDialogNavigator> {
  @Override
  public ConsentDialogNavigator get() {
    return newInstance();
  }

  public static ConsentDialogNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentDialogNavigator newInstance() {
    return new ConsentDialogNavigator();
  }

  /**
   * The JVM builds INSTANCE only when InstanceHolder is first touched, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final ConsentDialogNavigator_Factory INSTANCE = new ConsentDialogNavigator_Factory();
  }
}
