/*
 * Registers AccountPasswordViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, puts the instance into the map keyed by the
 * view model class. KeyModule, installed in the activity-retained component, adds the same class
 * to the key set with the value true.
 */
package fr.ixvator.features.accountpassword;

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
    topLevelClass = AccountPasswordViewModel.class
)
public final class AccountPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Binds only changes the visible type to ViewModel, so the map entry is the
     * AccountPasswordViewModel built by its own factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountPasswordViewModel.class)
    public abstract ViewModel binds(AccountPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * Only the class key carries information here; the value true just marks the class as present
     * in the key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
