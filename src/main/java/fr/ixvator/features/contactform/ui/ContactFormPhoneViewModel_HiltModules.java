/*
 * Registers ContactFormPhoneViewModel with Hilt's ViewModel lookup. KeyModule, in the
 * activity-retained component, puts the class key with the value true into the key set.
 * BindsModule, in the ViewModel component, binds that same key straight to a ViewModel instance,
 * since this ViewModel needs no caller arguments. The shared class key ties the two entries
 * together.
 */
package fr.ixvator.features.contactform.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ContactFormPhoneViewModel.class
)
public final class ContactFormPhoneViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(
        ContactFormPhoneViewModel.class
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
        ContactFormPhoneViewModel.class
    )
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFormPhoneViewModel vm);
  }
}
