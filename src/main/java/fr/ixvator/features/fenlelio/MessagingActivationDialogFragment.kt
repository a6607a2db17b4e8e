/*
 * Shows a dialog whose content is a Compose tree backed by MessagingActivationViewModel, themed
 * and sized according to the boolean that isTablet returns. On tablets the dialog cannot be
 * cancelled, including by touching outside, and onStart resizes its window relative to the screen.
 * Otherwise a custom theme and a window feature request apply. Once the view exists, the view
 * model's events go to onEvent and back presses go to a callback, both bound to the view
 * lifecycle.
 */
package fr.ixvator.features.fenlelio

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.evrolor.ProviderFactoryLambda
import app.compose.runtime.KeyedComposable
import app.confirm.ViewModelStoreGetter
import app.events.MethodReferenceCallback
import app.fenlelio.MessagingActivationDialogContent
import app.fenlelio.MessagingActivationViewModel
import app.navigator.NavigatorProvider
import app.lanmetra.creation.ComposeHost
import app.param.ActionCallback
import app.ui.support.CompatUtils
import app.ui.support.ViewUtils
import app.ui2.FlowLiveDataBridge
import app.viewmodel.OwnerProducerLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessagingActivationDialogFragment : Hilt_MessagingActivationDialogFragment() {

    /**
     * Builds the view model lazily from a lazily produced owner. In androidx's ViewModelLazy order
     * the arguments are the store, the factory and the creation extras, so nothing is created
     * until viewModel is first read.
     */
    private val viewModelLazy = run {
        val ownerProducer = OwnerProducerLambda(13, this)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(14, ownerProducer))
        ViewModelLazy(
            MessagingActivationViewModel::class,
            ViewModelStoreGetter(ownerLazy, 4),
            ProviderFactoryLambda(4, this, ownerLazy),
            ViewModelStoreGetter(ownerLazy, 5)
        )
    }

    val viewModel: MessagingActivationViewModel by viewModelLazy

    @Inject
    lateinit var isTablet: NavigatorProvider

    /**
     * The value from isTablet.get() is cast to Boolean on every call, so a non-Boolean value
     * throws ClassCastException.
     */
    override fun getTheme(): Int {
        // Theme used when not running on a tablet
        return if (isTablet.get() as Boolean) super.getTheme() else 2132148717
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val superDialog = super.onCreateDialog(bundle)

        return if (isTablet.get() as Boolean) {
            superDialog.apply {
                this@MessagingActivationDialogFragment.isCancelable = false
                setCanceledOnTouchOutside(false)
            }
        } else {
            superDialog.apply {
                // requestWindowFeature must come before any content is set, and that holds here
                // because onCreateView has not run yet.
                requestWindowFeature(1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return ComposeHost.createComposeView(
            this,
            KeyedComposable(MessagingActivationDialogContent(this, 0), true, -1691805679)
        )
    }

    override fun onStart() {
        super.onStart()

        if (isTablet.get() as Boolean) {
            val displayMetrics = resources.displayMetrics

            val width = displayMetrics.widthPixels / 2

            // Example: a 2000x1200 landscape screen gives a 1000 by 900 window, and a 1200x2000
            // portrait screen gives 600 by 1000.
            val height = (
                displayMetrics.heightPixels * (
                    if (ViewUtils.isLandscape(resources.configuration)) 0.75f else 0.5f
                    )
                ).toInt()

            dialog?.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        FlowLiveDataBridge.observe(
            viewModel.eventLiveData,
            viewLifecycleOwner,
            MethodReferenceCallback(
                1,
                this,
                MessagingActivationDialogFragment::class.java,
                "onEvent",
                "onEvent(Lfr/ixvator/features/fenlelio/models/Event;)V",
                0,
                18
            )
        )

        // requireComponentDialog throws IllegalStateException if the dialog is missing or is not a
        // ComponentDialog. Binding to viewLifecycleOwner removes the callback when the view is
        // destroyed.
        CompatUtils.addBackCallback(
            requireComponentDialog().onBackPressedDispatcher,
            viewLifecycleOwner,
            ActionCallback(16, this)
        )
    }

}
