/*
 * Provides two single-argument callbacks for the return-form fragment, selected by classId. Id 0
 * reacts to a ReturnFormResult by finishing the host activity with a result. Any other id builds a
 * new ReturnFormViewModel from a view-model factory scope, wiring in the saved state handle, the
 * fragment's arguments and two helpers created from singleton-component objects.
 */
package app.state4

import conformity.ConformityValidator
import di.SavedStateHandleHolder
import di.ViewModelFactoryScope
import app.purchase3.PurchaseErrorMapper
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment

class ReturnFormResultLambda(
    @JvmField val fragment: BelveZoFormComposeModalFragment,
    @JvmField val classId: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                // Only the cast matters here: the result's contents are not read, and a value of
                // another type throws ClassCastException.
                o as ReturnFormResult
                val activity = fragment.activity
                if (activity != null) {
                    // -1 is Activity.RESULT_OK. When the fragment is detached and activity is
                    // null, no result is set and nothing finishes.
                    activity.setResult(-1)
                    activity.finish()
                }
                return Unit
            }
            else -> {
                val factory = o as ViewModelFactoryScope
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments.
                val arguments = fragment.requireArguments()
                val component = factory.component
                val savedStateHandle = (component.savedStateHolder as SavedStateHandleHolder).handle
                val singletonComponent = component.singletonComponent
                val dataSource = singletonComponent.createPurchaseReturnDataSource()
                val errorMapper = PurchaseErrorMapper(dataSource)
                val repository = singletonComponent.createLanmeTraRepository()
                val validator = ConformityValidator(repository)
                // Each call returns a new view model, and this branch keeps no reference to it.
                return ReturnFormViewModel(savedStateHandle, arguments, errorMapper, validator)
            }
        }
    }
}
