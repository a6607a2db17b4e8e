/*
 * Registers ContactViewModel with Hilt under one class key, in two halves. KeyModule adds the
 * class to the activity-retained key set that tells Hilt this view model exists. BindsModule maps
 * the same key to the instance in the view-model component, so both entries must name the same
 * class.
 */
package fr.ixvator.features.obvenex.ui.pages.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ContactViewModel.class
)
public final class ContactViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        ContactViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this set map is read; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        ContactViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel vm);
  }
}
