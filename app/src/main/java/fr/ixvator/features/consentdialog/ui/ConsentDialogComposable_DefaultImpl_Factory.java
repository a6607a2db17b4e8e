/*
 * Supplies ConsentDialogComposable.DefaultImpl objects to Dagger through a factory that holds no
 * state. get delegates to newInstance, which calls the no-argument constructor, so every call
 * returns a new object.
 */
package fr.ixvator.features.consentdialog.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentDialogComposable_DefaultImpl_Factory implements Factory<ConsentDialogComposable.DefaultImpl> {
  @Override
  public ConsentDialogComposable.DefaultImpl get() {
    return newInstance();
  }

  public static ConsentDialogComposable_DefaultImpl_Factory create() {
    // With no providers to hold, one shared factory from InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ConsentDialogComposable.DefaultImpl newInstance() {
    return new ConsentDialogComposable.DefaultImpl();
  }

  public static final class InstanceHolder {
    public static final ConsentDialogComposable_DefaultImpl_Factory INSTANCE = new ConsentDialogComposable_DefaultImpl_Factory();
  }
}
