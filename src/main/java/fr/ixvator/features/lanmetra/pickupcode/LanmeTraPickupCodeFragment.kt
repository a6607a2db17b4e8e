/*
 * Gives each pickup-code modal screen its own view model, a typed handle on its host activity, and
 * a way to show or hide the host's shared error view with a retry action.
 */
package fr.ixvator.features.lanmetra.pickupcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.p2ppurchaseconformityvalidation.R

/**
 * Base for pickup-code screens shown inside an OldLanmeTraPickupCodeActivity; each subclass
 * shares one view model per fragment and reports errors through the activity's error view.
 */
public abstract class LanmeTraPickupCodeFragment : ModalFragment() {

    /**
     * viewModels() scopes the view model to this fragment instance, so each subclass instance gets
     * its own, created lazily on first access.
     */
    internal val viewModel: LanmeTraPickupCodeViewModel by viewModels()

    /**
     * The cast is repeated on every access and throws if the fragment is detached or hosted by a
     * different activity type.
     */
    public val parentActivity: OldLanmeTraPickupCodeActivity
        get() = requireActivity() as OldLanmeTraPickupCodeActivity

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.state.removeObservers(viewLifecycleOwner)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A non-null block shows the error view and runs on retry; null hides it and swaps in a no-op
     * retry listener. The message is set either way.
     */
    public fun setError(block: (() -> Unit)?) {
        with(parentActivity.binding.lanmeTraPickupCodeErrorView) {
            setMessage(parentActivity.getString(R.string.p2p_purchase_pickup_code_error_message))
            block?.let {
                visibility = View.VISIBLE
                setRetryListener(block)
            } ?: run {
                visibility = View.GONE
                setRetryListener(::doNothing)
            }
        }
    }
}
