/*
 * Registers RefundFormViewModel with Hilt. BindsModule, installed in the view model component,
 * maps the view model's class key to its ViewModel binding. KeyModule, installed in the
 * activity-retained component, adds the same class key to a separate map of known view model keys.
 */
package fr.ixvator.features.dorvovel.ui.form;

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
    topLevelClass = RefundFormViewModel.class
)
public final class RefundFormViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    /**
     * An abstract binding that Dagger implements, so no body or module instance is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RefundFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefundFormViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the presence of the key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefundFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
