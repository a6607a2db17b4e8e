/*
 * Registers WalletCancelSuccessViewModel with Hilt's ViewModel support through two modules that
 * use the same class key. BindsModule, installed in the ViewModel component, puts the ViewModel
 * binding into Hilt's ViewModel map. KeyModule, installed in the activity-retained component, adds
 * that class to Hilt's key set with the value true, which marks the class as one Hilt can inject.
 */
package fr.ixvator.features.ralrono.ui.cancel.success;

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
    topLevelClass = WalletCancelSuccessViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletCancelSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The lazy class key holds the class by name, so the class is not loaded until the entry is
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WalletCancelSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletCancelSuccessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WalletCancelSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
