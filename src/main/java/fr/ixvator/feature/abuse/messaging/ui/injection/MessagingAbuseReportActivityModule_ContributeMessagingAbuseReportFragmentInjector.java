/*
 * Registers MessagingAbuseReportFragment with dagger-android. The @Binds @IntoMap method puts the
 * subcomponent builder into the injector-factory map under the fragment's class, so a
 * DispatchingAndroidInjector can find it when the fragment asks to be injected. The subcomponent
 * is fragment scoped, so scoped bindings live as long as one injected fragment. The private
 * constructor keeps this abstract module from being instantiated.
 */
package fr.ixvator.feature.abuse.messaging.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.abuse.messaging.ui.MessagingAbuseReportFragment;

/**
 * Module which creates the provider method for the
 * {@link MessagingAbuseReportFragment}.
 */
@dagger.Module(subcomponents =
        MessagingAbuseReportActivityModule_ContributeMessagingAbuseReportFragmentInjector
                .MessagingAbuseReportFragmentSubcomponent.class)
public abstract class MessagingAbuseReportActivityModule_ContributeMessagingAbuseReportFragmentInjector {

    private MessagingAbuseReportActivityModule_ContributeMessagingAbuseReportFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(MessagingAbuseReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MessagingAbuseReportFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface MessagingAbuseReportFragmentSubcomponent
            extends AndroidInjector<MessagingAbuseReportFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessagingAbuseReportFragment> {}
    }
}
