/*
 * Supplies the Boolean key-set entry for ContactFormPhoneViewModel by forwarding to
 * KeyModule.provide, which always returns true. The factory has no state, so create returns a
 * single shared instance. That instance is held in the nested InstanceHolder class and built only
 * when create first reads it.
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
public final class ContactFormPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactFormPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactFormPhoneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ContactFormPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
