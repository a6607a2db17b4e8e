/*
 * Binds the injector for AccountActivity into the class-keyed factory map used by dagger-android,
 * so AndroidInjection.inject in the activity resolves to AccountActivitySubcomponent. That
 * subcomponent is activity scoped and installs AccountActivityModule, so that module's bindings
 * are available when the activity is injected. The private constructor keeps this module
 * abstract-only.
 */
package fr.ixvator.feature.account.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.account.ui.activities.AccountActivity;
import fr.ixvator.feature.account.ui.injection.AccountActivityModule;

/**
 * <p>Module which creates the provider method for the {@link AccountActivity}.</p>
 */
@dagger.Module(subcomponents = AccountModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.class)
public abstract class AccountModule_ContributeAccountActivityInjector {

    private AccountModule_ContributeAccountActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(AccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AccountActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AccountActivityModule.class)
    @ActivityScope
    public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountActivity> {}
    }
}
