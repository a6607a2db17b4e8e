package fr.ixvator.core.injection.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ViewModelProviderFragmentActivityDelegate<VM : ViewModel>
    constructor(private val factory: () -> ViewModelProvider.Factory, private val viewModelClass: KClass<VM>) : ReadOnlyProperty<FragmentActivity, VM> {

    /**
     * The factory lambda runs on every property read, but ViewModelProvider returns the instance
     * already stored for the activity, so the same ViewModel comes back each time.
     */
    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): VM {
        return ViewModelProvider(thisRef, factory()).get(viewModelClass.java)
    }
}
