/*
 * Registers EditActivity for Android member injection. The module declares an activity-scoped
 * subcomponent that installs EditActivityModule and binds its builder into the injector-factory
 * map under the EditActivity class.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.dalrotix.edit.ui.EditActivity;

@dagger.Module(
    subcomponents = EditModule_ContributeEditActivityInjector
        .EditActivitySubcomponent.class)
public abstract class EditModule_ContributeEditActivityInjector {
    private EditModule_ContributeEditActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        EditActivitySubcomponent.Builder builder);

    /**
     * Bindings from EditActivityModule exist only inside this subcomponent, and ActivityScope ties
     * scoped ones to a single activity injection.
     */
    @Subcomponent(modules = EditActivityModule.class)
    @ActivityScope
    public interface EditActivitySubcomponent extends AndroidInjector<EditActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditActivity> {
        }
    }
}
