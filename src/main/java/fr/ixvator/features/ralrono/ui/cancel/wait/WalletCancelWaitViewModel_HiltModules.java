/*
 * Registers WalletCancelWaitViewModel with Hilt through two modules. BindsModule maps the class
 * key to the ViewModel binding in the ViewModel component. KeyModule puts the same class key, with
 * the value true, into the key set of the activity-retained component. The shared class key is how
 * Hilt pairs the key-set entry with the map binding.
 */
package fr.ixvator.features.ralrono.ui.cancel.wait;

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
    topLevelClass = WalletCancelWaitViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletCancelWaitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WalletCancelWaitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletCancelWaitViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is the constant true, so the entry carries meaning only through its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WalletCancelWaitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
