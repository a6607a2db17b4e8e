/*
 * Returns something from the host activity chosen by arity: its view-model store (0), creation
 * extras (1) or default factory (2). Any other arity returns the fragment itself.
 */
package fr.ixvator.features.dashboardproads.ui.details

@Suppress("FunctionMinLength")
internal class DetailsActivityProvider(
    private val fragment: DetailsObraRexFragment,
    private val arity: Int,
) : Function0<Any> {
    @Suppress("ComplexMethod")
    override fun invoke(): Any = when (arity) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
