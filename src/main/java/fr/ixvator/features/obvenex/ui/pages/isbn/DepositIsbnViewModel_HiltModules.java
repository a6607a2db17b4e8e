/*
 * Registers DepositIsbnViewModel with Hilt's view model support in two halves. BindsModule,
 * installed in the view model component, puts the instance into a map of ViewModel bindings keyed
 * by the class's fully qualified name. KeyModule, installed in the activity-retained component,
 * adds that same name to a key set. Both use an identical string, so renaming or moving the class
 * means updating both keys together.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = DepositIsbnViewModel.class
)
public final class DepositIsbnViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.obvenex.ui.pages.isbn.DepositIsbnViewModel")
    public abstract ViewModel binds(DepositIsbnViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.obvenex.ui.pages.isbn.DepositIsbnViewModel";
    }
  }
}
