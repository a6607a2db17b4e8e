/*
 * Makes MessagingAbuseReportSentFragment injectable through dagger-android. Its subcomponent is
 * listed in the module's subcomponents and extends AndroidInjector for that fragment, with a
 * matching builder. The binding at the end adds that builder to the map keyed by the fragment
 * class, which is where a dispatching injector looks it up. Fragment scope ties scoped objects to
 * a single fragment instance.
 */
package fr.ixvator.feature.abuse.messaging.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.abuse.messaging.ui.MessagingAbuseReportSentFragment;

/**
 * Module which creates the provider method for the
 * {@link MessagingAbuseReportSentFragment}.
 */
@dagger.Module(
        subcomponents = MessagingAbuseReportActivityModule_ContributeMessagingAbuseReportSentFragmentInjector.MessagingAbuseReportSentFragmentSubcomponent.class)
public abstract class MessagingAbuseReportActivityModule_ContributeMessagingAbuseReportSentFragmentInjector {

    private MessagingAbuseReportActivityModule_ContributeMessagingAbuseReportSentFragmentInjector() {}

    @Subcomponent
    @FragmentScope
    public interface MessagingAbuseReportSentFragmentSubcomponent extends AndroidInjector<MessagingAbuseReportSentFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessagingAbuseReportSentFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MessagingAbuseReportSentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MessagingAbuseReportSentFragmentSubcomponent.Builder builder);
}
