/*
 * Registers ZalraRixIsbnViewModel with Hilt's view model lookup in two parts. BindsModule binds
 * the view model into a class-keyed ViewModel map within ViewModelComponent. KeyModule adds the
 * same class key to a key set within ActivityRetainedComponent.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose;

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
    topLevelClass = ZalraRixIsbnViewModel.class
)
public final class ZalraRixIsbnViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ZalraRixIsbnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZalraRixIsbnViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ZalraRixIsbnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value carries no meaning beyond marking
      // the class.
      return true;
    }
  }
}
