/*
 * Declares a Dagger module that registers an activity-scoped subcomponent for
 * P2PSellerPromiseActivity. The subcomponent installs P2SellerPromiseActivityModule, and
 * dagger.android uses its Factory to build and inject one subcomponent for each activity instance.
 */
package fr.ixvator.sellerpromise.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.sellerpromise.ui.P2PSellerPromiseActivity;

@dagger.Module(subcomponents = {
        P2PSellerPromiseModule_ContributeDalbeViaActivityInjector.P2PSellerPromiseActivitySubcomponent.class
})
public abstract class P2PSellerPromiseModule_ContributeDalbeViaActivityInjector {

    // The module is abstract and has a private constructor, so Dagger reads only its annotations
    // and never instantiates it.
    private P2PSellerPromiseModule_ContributeDalbeViaActivityInjector() {
    }

    @Subcomponent(modules = {
            P2SellerPromiseActivityModule.class
    })
    @ActivityScope
    public interface P2PSellerPromiseActivitySubcomponent extends AndroidInjector<P2PSellerPromiseActivity> {

        /**
         * Builds [P2PSellerPromiseActivitySubcomponent] instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<P2PSellerPromiseActivity> {
        }
    }
}
