/*
 * Creates ViewModels by passing a SavedStateHandle to viewModelInitializer, using the
 * SavedStateRegistry and Lifecycle taken from the owner at construction. When a registry is
 * present, each handle comes from a LegacySavedStateHandleController and is stored in the registry
 * under a key. Without a registry, the extras-based create builds the handle from the
 * CreationExtras instead. onRequery reattaches the handle for a ViewModel that is handed out
 * again.
 */
package app.renteren

import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.q0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistry
import b5.e_2

internal class SavedStateViewModelFactory(
    owner: e_2,
    private val viewModelInitializer: (Any) -> Any,
) : ViewModelProvider.OnRequeryFactory(),
    ViewModelProvider.Factory {
    private val savedStateRegistry: SavedStateRegistry?
    private val lifecycle: Lifecycle?

    init {
        this.savedStateRegistry = owner.getSavedStateRegistry()
        this.lifecycle = owner.getLifecycle()
    }

    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The canonical class name serves as the registry key; local and anonymous classes have
        // none and are rejected.
        val key = modelClass.getCanonicalName()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val lifecycle = this.lifecycle
            ?: throw UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).")
        val controller =
            LegacySavedStateHandleController.create(
                savedStateRegistry!!,
                lifecycle,
                key,
                null
            )
        val viewModel = viewModelInitializer(controller.handle) as T
        // Registering the controller under this tag lets the ViewModel close it when cleared, and
        // lets attachHandleIfNeeded find it in onRequery.
        viewModel.addCloseable("androidx.lifecycle.savedstate.vm.tag", controller)
        return viewModel
    }

    private fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
    ): T {
        val controller =
            LegacySavedStateHandleController.create(
                savedStateRegistry!!,
                lifecycle!!,
                key,
                null
            )
        val viewModel = this.viewModelInitializer.invoke(controller.handle) as T
        viewModel.addCloseable("androidx.lifecycle.savedstate.vm.tag", controller)
        return viewModel
    }

    public override fun onRequery(viewModel: ViewModel) {
        if (this.savedStateRegistry != null) {
            LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, this.savedStateRegistry, this.lifecycle!!)
        }
    }

    public override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // A missing key throws. When a registry exists, the key selects the saved state; otherwise
        // it goes unused.
        val key = extras[q0_2.b]
            ?: throw IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider")
        return if (this.savedStateRegistry != null) {
            create(
                key as String,
                modelClass,
            )
        } else {
            // Without a registry the handle is built from the extras, and no controller or
            // closeable is attached.
            this.viewModelInitializer.invoke(extras.createSavedStateHandle()) as T
        }
    }
}
