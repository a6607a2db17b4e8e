/*
 * Shows a screen stating that a user's profile does not exist, with a favorite toggle and a button
 * that opens a conversation. On view creation it reads the user name and conversation id from the
 * host activity's intent, sets the toolbar, fills the banner and wires clicks, then subscribes to
 * the activity-scoped view model. Favorite clicks go to the view model, and the icon changes only
 * when currentlyInFavorite emits back. A ZalvaVik arriving fills the registration line.
 */
package fr.ixvator.features.dralatra.ui.noprofile

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraNonexistentBinding
import fr.ixvator.libraries.standardlibraryextensions.capitalized
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.usecases.getprofile.model.ZalvaVik
import javax.inject.Inject

@AndroidEntryPoint
class ValtaVoNoProfileFragment :
    Fragment(R.layout.real_estate_tenant_profile_nonexistent) {

    /**
     * Scoped to the host activity, so this fragment shares the instance and its state with that
     * activity and with anything else that requests it there.
     */
    private val viewModel: ValtaVoNoProfileViewModel by activityViewModels()

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    private val binding by viewBinding(DralaTraNonexistentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no intent, nothing below runs: the layout stays unfilled and no observers are
        // attached.
        val intent = requireActivity().intent ?: return
        // A missing extra makes error() throw an IllegalStateException, so view creation fails
        // instead of showing a half-filled screen.
        val tenantUserName = intent.getStringExtra("intent_key:user_name")
            ?: error("intent_key:user_name string value is required but not present in the Intent's extras.")
        val conversationId = intent.getStringExtra("intent_key:recipient_conversation_id")
            ?: error("intent_key:recipient_conversation_id string value is required but not present in the Intent's extras.")

        initToolbar()
        initViews(tenantUserName, conversationId)
        // Observers are attached only after the views are set up, and they are tied to
        // viewLifecycleOwner, so callbacks touch the binding only while the view exists.
        initViewModel()
    }

    private fun initToolbar() {
        requireAppCompatActivity().supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.real_estate_tenant_profile_space_title)
        }
    }

    private fun initViews(tenantUserName: String, conversationId: String) {
        binding.textViewTitle.text = requireContext().getString(
            R.string.real_estate_tenant_profile_nonexistent_title,
            tenantUserName,
        )

        binding.userBanner.profileName.text = tenantUserName
        binding.userBanner.imageViewFavorite.isVisible = true
        binding.userBanner.userCoordinatesGroup.isVisible = false

        // The icon is not changed here; it updates only through handleCurrentlyInFavorite once the
        // view model emits.
        binding.userBanner.imageViewFavorite.setOnClickListener { viewModel.updateFavorite() }

        binding.answerInMessaging.setOnClickListener { openMessaging(conversationId) }
    }

    private fun openMessaging(conversationId: String) {
        startActivity(
            conversationNavigator.newIntent(
                context = requireContext(),
                conversationId = conversationId,
            ),
        )
    }

    private fun initViewModel() {
        with(viewModel) {
            zalvaVik.observe(viewLifecycleOwner, ::handleZalvaVik)
            currentlyInFavorite.observe(viewLifecycleOwner, ::handleCurrentlyInFavorite)
        }
    }

    @VisibleForTesting
    internal fun handleZalvaVik(zalvaVik: ZalvaVik) {
        // The registration line is shown only once a ZalvaVik arrives, so it stays as the
        // layout defines it until then.
        binding.userBanner.profileMemberSince.isVisible = true
        binding.userBanner.profileMemberSince.text = getString(
            R.string.real_estate_tenant_profile_registration_date,
            zalvaVik.registeredDate.capitalized(),
        )
    }

    @VisibleForTesting
    internal fun handleCurrentlyInFavorite(isFavorite: Boolean) {
        // true shows the filled heart, false the outline.
        binding.userBanner
            .imageViewFavorite
            .setImageResource(
                if (isFavorite) R.drawable.real_estate_tenant_profile_ic_heart_filled
                else R.drawable.real_estate_tenant_profile_ic_heart_outline,
            )
    }

    companion object {

        const val TAG = "ValtaVoNoProfileFragment"

        /**
         * Takes no arguments; the name and conversation id come from the activity's intent
         * instead.
         */
        fun newInstance(): ValtaVoNoProfileFragment = ValtaVoNoProfileFragment()
    }
}
