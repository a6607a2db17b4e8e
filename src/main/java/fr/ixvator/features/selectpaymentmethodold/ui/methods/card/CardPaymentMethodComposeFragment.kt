/*
 * Shows the card entry area in Compose. Whenever the save option changes, it asks through
 * AskSaveCardDialogFragment whether to save the card. The screen view model is shared with the
 * parent fragment, so this fragment must be hosted inside the fragment that owns
 * SelectPaymentMethodViewModel. The card view model comes from a factory injected in onAttach. The
 * dialog is shown on the child fragment manager, where a listener registered in onCreateView
 * receives its result.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import di.SelectPaymentMethodFeature
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.popin.AskSaveCardDialogFragment
import javax.inject.Inject
import payment.CardViewModelFactory

public class CardPaymentMethodComposeFragment : Fragment() {
    /**
     * Resolved against the parent fragment, so requireParentFragment throws if this fragment is
     * attached directly to an activity.
     */
    private val paymentMethodViewModel by viewModels<SelectPaymentMethodViewModel>(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var viewModelFactory: CardViewModelFactory

    private val cardViewModel: CardViewModel by viewModels { viewModelFactory }

    private val card: PaymentMethod.Card = PaymentMethod.Card

    override fun onAttach(context: Context) {
        super.onAttach(context)

        SelectPaymentMethodFeature.component.inject(this)
    }

    /**
     * Built on first use and then reused, so every show call displays the same dialog instance.
     */
    private val askSaveCard: Lazy<AskSaveCardDialogFragment> = lazy {
        AskSaveCardDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listen to user accepting to tokenize its card.
        childFragmentManager.setFragmentResultListener(
            AskSaveCardDialogFragment.REQUEST_KEY,
            viewLifecycleOwner
        ) { key, bundle ->
            when (key) {
                AskSaveCardDialogFragment.REQUEST_KEY -> {
                    bundle.getBoolean(AskSaveCardDialogFragment.RESULT_KEY_SAVE_CARD_ACCEPTED)
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                // onSaveCardChanged shows the dialog on childFragmentManager under TAG. That is
                // the same manager the result listener above is registered on, so the cancel
                // result reaches it.
                CardPaymentExpanded(
                    uiState = CardPaymentMethodState.RequestNewCardCollection,
                    onSaveCardChanged = { askSaveCard.value.show(childFragmentManager, AskSaveCardDialogFragment.TAG) },
                    onPaymentMethodClick = {}
                )
            }
        }
    }
}
