/*
 * Registers EmailSelectionViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed map in the ViewModelComponent, and KeyModule adds the same class name to a
 * key set in the ActivityRetainedComponent. The two strings must stay identical, because the key
 * set is what tells Hilt which map entries exist.
 */
package fr.ixvator.features.dallatra.compose.emailselection;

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
    topLevelClass = EmailSelectionViewModel.class
)
public final class EmailSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dallatra.compose.emailselection.EmailSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmailSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dallatra.compose.emailselection.EmailSelectionViewModel";
    }
  }
}
