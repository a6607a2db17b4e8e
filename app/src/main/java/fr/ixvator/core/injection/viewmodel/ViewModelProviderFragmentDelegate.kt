/*
 * Delegates a fragment property to the ViewModel of viewModelClass stored for that fragment,
 * resolving it through ViewModelProvider on each read.
 */
package fr.ixvator.core.injection.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ViewModelProviderFragmentDelegate<VM : ViewModel>
    constructor(private val factory: () -> ViewModelProvider.Factory, private val viewModelClass: KClass<VM>) : ReadOnlyProperty<Fragment, VM> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VM {
        // The factory creates an instance only when none is stored yet.
        return ViewModelProvider(thisRef, factory()).get(viewModelClass.java)
    }
}
