/*
 * Makes VerifiedPhoneNumberUsageViewModel discoverable to Hilt through two modules. BindsModule,
 * in the view model component, binds the concrete view model into the ViewModel map keyed by its
 * class. KeyModule, in the activity retained component, adds that class key with the value true to
 * the key set.
 */
package fr.ixvator.features.verifiedphonenumberusage;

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
    topLevelClass = VerifiedPhoneNumberUsageViewModel.class
)
public final class VerifiedPhoneNumberUsageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VerifiedPhoneNumberUsageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifiedPhoneNumberUsageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key counts here; the true value is constant and carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VerifiedPhoneNumberUsageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
