/*
 * Single factory for all view models: create converts the requested KClass and leaves construction
 * to MiscUtils.createViewModel, ignoring CreationExtras, then casts the result unchecked to the
 * requested type.
 */
package app.viewmodel5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.notificationpreferences.ui.KClassConverter
import app.ui.support.MiscUtils
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return MiscUtils.createViewModel(KClassConverter.convert(modelClass)) as T
    }
}
