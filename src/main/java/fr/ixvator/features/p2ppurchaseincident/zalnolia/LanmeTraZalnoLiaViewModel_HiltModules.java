/*
 * Registers LanmeTraZalnoLiaViewModel with Hilt's view model lookup. BindsModule maps the view
 * model's class key to the instance inside ViewModelComponent. KeyModule places the same class key
 * into a key set in ActivityRetainedComponent.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia;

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
    topLevelClass = LanmeTraZalnoLiaViewModel.class
)
public final class LanmeTraZalnoLiaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry without any extra construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LanmeTraZalnoLiaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanmeTraZalnoLiaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LanmeTraZalnoLiaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set carries meaning; the value itself is a constant marker.
      return true;
    }
  }
}
