/*
 * Dagger subcomponent with no modules of its own whose overloads fill the @Inject fields of one
 * activity class each, using bindings from the app component that creates it.
 */
package fr.ixvator.dagger.component;

import dagger.Subcomponent;

import fr.ixvator.ui.activities.AdInsertionMapActivity;
import fr.ixvator.ui.activities.BaseActivity;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.activities.SplashScreenActivity;
import fr.ixvator.ui.activities.SwitcherActivity;

/**
 * Component that build activity.
 */
@Subcomponent
public interface ActivityComponent {
  void resolveDependencies(MainActivity target);

  /**
   * Java picks this overload when the argument's static type is BaseActivity, and then only fields
   * declared in BaseActivity and its superclasses are set.
   */
  void resolveDependencies(BaseActivity target);

  void resolveDependencies(SplashScreenActivity target);

  void resolveDependencies(SwitcherActivity target);

  void resolveDependencies(AdInsertionMapActivity target);
}
