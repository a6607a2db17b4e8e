/*
 * Adds GalneMexPhoneNumberViewModel to Hilt's view-model registry. BindsModule, in
 * ViewModelComponent, contributes the view model to the ViewModel map keyed lazily by its class.
 * KeyModule, in ActivityRetainedComponent, puts the same class key with value true into the key
 * set. Both halves use the same key, so both are needed for the class to be looked up.
 */
package fr.ixvator.features.galnemex.phonenumber;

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
    topLevelClass = GalneMexPhoneNumberViewModel.class
)
public final class GalneMexPhoneNumberViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GalneMexPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalneMexPhoneNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The stored value is always true; only the class key carries meaning in this set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalneMexPhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
