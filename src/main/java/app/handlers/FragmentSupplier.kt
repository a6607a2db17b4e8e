/*
 * Resolves a value from a single target object, with an integer kind choosing how. Kinds 0 and 1
 * tell a credential callback that the device lacks credential manager support and return Unit.
 * Most other kinds come in pairs. The first kind of each pair returns the target as a specific
 * fragment. The next one calls a nested FragmentSupplier and casts its result to
 * ViewModelStoreOwner. For example, a kind 3 supplier wrapping a kind 2 supplier yields the refund
 * confirmation fragment as a view model store owner. The remaining kinds call an owner lambda,
 * producer, provider or supplier and cast the result the same way.
 */
package app.handlers

import androidx.credentials.exceptions.ClearCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.lifecycle.ViewModelStoreOwner
import clearing.ClearCredentialCallback
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.deletead.pro.DeleteProAdDialogFragment
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProFragment
import fr.ixvator.features.realestate.leadform.RealEstateLeadFormFragment
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import fr.ixvator.features.dorvovel.ui.form.RefundFormFragment
import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment
import fr.ixvator.quadera.form.experience.modification.QuadeRaExperienceModificationFragment
import fr.ixvator.payment.inapp.loading.PaymentLoadingFragment
import lazies.LazyOwner
import owners.OwnerLambda
import producers.OwnerProducer
import providers.OwnerProvider
import states.FloatState
import states.FloatStateBase
import suppliers.OwnerSupplier

/**
 * Supplier whose result depends on [kind]: reports unsupported credential operations,
 * hands out a fragment, or resolves a [ViewModelStoreOwner] from another supplier.
 */
class FragmentSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    /**
     * Every branch casts target without checking, so a target of the wrong type throws
     * ClassCastException. Kind 5 instead reads the current value of the float state's source and
     * converts that Number to Float. Any kind above 28 or below 0 falls to the else branch and
     * behaves exactly like kind 28.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as ClearCredentialCallback).onError(
                ClearCredentialUnsupportedException(
                    "Your device doesn't support credential manager",
                    "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                )
            )
            // Unit is returned so this branch of the when expression still yields a value to an
            // Any? caller.
            Unit
        }
        // The target here is the CredentialCallback class, whose onError resumes its continuation
        // with this failure only while that continuation is still active, so a late call has no
        // effect.
        1 -> {
            (target as CredentialCallback).onError(
                GetCredentialUnsupportedException("Your device doesn't support credential manager")
            )
            Unit
        }
        // A null target passes through as null because the cast is to a nullable type, whereas
        // kinds 0 and 1 cast to non-null types and throw on null.
        2 -> target as RefundConfirmationFragment?
        3 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        4 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner?
        5 -> ((target as FloatStateBase as FloatState).source.current() as Number).toFloat()
        6 -> target as RefundFormFragment?
        7 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        8 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner?
        9 -> target as PaymentLoadingFragment?
        10 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        11 -> target as DeleteProAdDialogFragment?
        12 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        13 -> target as RealEstateLeadFormFragment?
        14 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        15 -> (target as LazyOwner).invoke() as ViewModelStoreOwner?
        16 -> (target as LazyOwner).invoke() as ViewModelStoreOwner?
        17 -> (target as LazyOwner).invoke() as ViewModelStoreOwner?
        18 -> target as FenleTraFragment?
        19 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        20 -> target as BookmarksFragment?
        21 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        22 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner?
        23 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner?
        24 -> target as ShippingProFragment?
        25 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        26 -> target as QuadeRaExperienceModificationFragment?
        27 -> (target as FragmentSupplier).invoke() as ViewModelStoreOwner?
        28 -> (target as OwnerProvider).invoke() as ViewModelStoreOwner?
        else -> (target as OwnerProvider).invoke() as ViewModelStoreOwner?
    }
}
