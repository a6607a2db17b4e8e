/*
 * Declares a Dagger module whose only job is to register a fragment-scoped subcomponent that
 * injects GeolocationPermissionDialog. Including this module in a graph makes that subcomponent's
 * builder available there.
 */
package fr.ixvator.feature.regionsmap.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.GeolocationPermissionDialog;

@dagger.Module(
    subcomponents = RegionsMapActivityModule_ContributGeolocationPermissionDialogInjector.GeolocationPermissionDialogSubcomponent.class
)
public abstract class RegionsMapActivityModule_ContributGeolocationPermissionDialogInjector {
  /**
   * The private constructor keeps this abstract module from ever being instantiated; it carries no
   * bindings of its own.
   */
  private RegionsMapActivityModule_ContributGeolocationPermissionDialogInjector() {}

  @Subcomponent
  @FragmentScope
  public interface GeolocationPermissionDialogSubcomponent extends AndroidInjector<GeolocationPermissionDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeolocationPermissionDialog> {
    }
  }
}
