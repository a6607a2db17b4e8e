/*
 * Registers ContactFormPhoneEditViewModel with Hilt's ViewModel lookup in two parts. KeyModule, in
 * the activity-retained component, adds the class key with the value true to the key set. This
 * records that an injectable ViewModel exists for that class. BindsModule, in the ViewModel
 * component, maps the same key to the ViewModel's assisted Factory rather than to a ViewModel
 * instance, because construction needs caller arguments.
 */
package fr.ixvator.features.contactform.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ContactFormPhoneEditViewModel.class
)
public final class ContactFormPhoneEditViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(
        ContactFormPhoneEditViewModel.class
    )
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(
        ContactFormPhoneEditViewModel.class
    )
    @IntoMap
    @HiltViewModelAssistedMap
    public abstract Object bind(ContactFormPhoneEditViewModel.Factory factory);
  }
}
