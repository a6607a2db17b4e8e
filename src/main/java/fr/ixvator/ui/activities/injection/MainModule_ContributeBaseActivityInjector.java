/*
 * Dagger module that declares an ActivityScope subcomponent injecting BaseActivity, built through
 * the nested AndroidInjector.Builder subclass. The class only carries this declaration and cannot
 * be instantiated.
 */
package fr.ixvator.ui.activities.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.ui.activities.BaseActivity;

@Module(subcomponents = MainModule_ContributeBaseActivityInjector.BaseActivitySubcomponent.class)
public abstract class MainModule_ContributeBaseActivityInjector {

    private MainModule_ContributeBaseActivityInjector() {
    }

    @ActivityScope
    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BaseActivity> {
        }
    }
}
