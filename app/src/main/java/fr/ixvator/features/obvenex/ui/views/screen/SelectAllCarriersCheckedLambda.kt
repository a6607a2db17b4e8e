/*
 * Forwards the select-all checkbox's new checked value unchanged to the supplied callback.
 */
package fr.ixvator.features.obvenex.ui.views.screen

class SelectAllCarriersCheckedLambda(
    private val onSelectUnselectedAllCarriersCheckedChange: (Boolean) -> Unit,
): Function1<Boolean, Unit> {

    override operator fun invoke(it: Boolean) {
        onSelectUnselectedAllCarriersCheckedChange.invoke(it)
    }
}
