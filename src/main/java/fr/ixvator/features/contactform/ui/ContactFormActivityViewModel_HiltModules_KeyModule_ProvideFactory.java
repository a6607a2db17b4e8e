/*
 * Supplies the Boolean key-set entry for ContactFormActivityViewModel by forwarding to
 * KeyModule.provide, which always returns true. The factory holds no state, so create returns one
 * shared instance. That instance is kept in the nested InstanceHolder class and created only when
 * create first touches it.
 */
package fr.ixvator.features.contactform.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactFormActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactFormActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ContactFormActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
