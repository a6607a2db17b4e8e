/*
 * Extension functions that let a fragment or activity declare a ViewModel property by delegation,
 * capturing the reified type as its KClass.
 */
package fr.ixvator.core.injection.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * noinline keeps the factory a value the delegate can store and call on later reads.
 */
inline fun <reified T : ViewModel> Fragment.viewModelProvider(
    noinline factory: () -> ViewModelProvider.Factory
) = ViewModelProviderFragmentDelegate(factory, T::class)

inline fun <reified T : ViewModel> FragmentActivity.viewModelProvider(
    noinline factory: () -> ViewModelProvider.Factory
) = ViewModelProviderFragmentActivityDelegate(factory, T::class)
