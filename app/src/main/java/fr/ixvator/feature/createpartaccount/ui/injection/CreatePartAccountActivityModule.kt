/*
 * Dagger module whose one method makes Dagger generate a fragment-scoped subcomponent. That
 * subcomponent is what lets AndroidSupportInjection.inject fill
 * AccountConfirmationDialogFragment's fields.
 */
package fr.ixvator.feature.createpartaccount.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.createpartaccount.ui.fragments.dialogs.AccountConfirmationDialogFragment

@Module
abstract class CreatePartAccountActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAccountConfirmationDialogFragmentInjector(): AccountConfirmationDialogFragment
}
