/*
 * Lets Dagger supply the transaction feedback activity wherever a SavedStateRegistryOwner is
 * requested, through an abstract binding with no method body.
 */
package fr.ixvator.features.feedback.injection

import androidx.savedstate.SavedStateRegistryOwner

import dagger.Binds
import dagger.Module

import fr.ixvator.features.feedback.TransactionFeedbackActivity

/**
 * Module providing an activity as a [SavedStateRegistryOwner]
 */
@Module
interface TransactionFeedbackActivityProviderModule {

    @Binds
    fun bindSavedStateRegistryOwner(activity: TransactionFeedbackActivity): SavedStateRegistryOwner
}
