/*
 * Supplies ViewModelProvider with a Dagger-built ViewModel, deferring its construction until the
 * first create call.
 */
package fr.ixvator.core.injection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

class ViewModelFactory<VM : ViewModel> @Inject constructor(private val viewModel: Lazy<VM>) : ViewModelProvider.Factory {

	/**
	 * modelClass is ignored, so callers must request VM itself.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
			viewModel.get() as T
}
