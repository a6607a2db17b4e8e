/*
 * Models the states the form view can be in: loading, an error carrying one action, or editing a
 * list of items with a submit action.
 */
package fr.ixvator.features.jobdirectapply.ui.model

sealed class JobIxdeVanViewState {

    object Loading : JobIxdeVanViewState()

    data class Error(val cta: Action<Unit>) : JobIxdeVanViewState()

    data class Editing(
        val items: List<JobIxdeVanViewItem>,
        val onSubmitAction: Action<Unit>
    ) : JobIxdeVanViewState()

    /**
     * Invoked like a function; P must be non-null, so payload-free actions take Unit.
     */
    interface Action<P : Any> {
        operator fun invoke(value: P)
    }
}
