/*
 * Registers OnBoardingViewModel with Hilt in two steps. KeyModule adds a boolean under the class
 * key to a key set in ActivityRetainedComponent. BindsModule maps the same class key to the view
 * model itself in ViewModelComponent. Both use LazyClassKey on the same class, so the two entries
 * line up.
 */
package com.fenlelia.features.onboarding.ui;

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
    topLevelClass = OnBoardingViewModel.class
)
public final class OnBoardingViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the value is a constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }
}
