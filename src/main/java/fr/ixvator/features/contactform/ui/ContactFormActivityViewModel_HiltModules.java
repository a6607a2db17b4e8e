/*
 * Registers ContactFormActivityViewModel with Hilt's ViewModel lookup. KeyModule, installed in the
 * activity-retained component, contributes the class key with the value true to the key set.
 * BindsModule, in the ViewModel component, binds the same key directly to a ViewModel instance,
 * because this ViewModel needs no caller arguments. Both entries use one class key so that the key
 * set and the binding map line up.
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
    topLevelClass = ContactFormActivityViewModel.class
)
public final class ContactFormActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(
        ContactFormActivityViewModel.class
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
        ContactFormActivityViewModel.class
    )
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFormActivityViewModel vm);
  }
}
