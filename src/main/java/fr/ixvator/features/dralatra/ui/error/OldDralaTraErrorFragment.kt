/*
 * Shows an error screen whose "answer in messaging" button appears only when the isUserPart flag
 * from newInstance is true, and sets the action bar title. Tapping that button opens a
 * conversation using an id read from the hosting activity's intent, not from the fragment's own
 * arguments.
 */
package fr.ixvator.features.dralatra.ui.error

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraErrorBinding
import fr.ixvator.navigation.messaging.ConversationNavigator

import javax.inject.Inject

@AndroidEntryPoint
class OldDralaTraErrorFragment :
    Hilt_OldDralaTraErrorFragment(R.layout.real_estate_tenant_profile_error) {

    private val binding: DralaTraErrorBinding by viewBinding(
        DralaTraErrorBinding::bind
    )

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBoolean yields false when the key is absent, so a fragment not built through
        // newInstance hides the messaging button; requireArguments throws if no Bundle was set at
        // all.
        val isUserPart: Boolean = requireArguments().getBoolean(KEY_IS_USER_PART)
        initToolbar()
        initViews(isUserPart)
    }

    private fun initToolbar() {
        requireAppCompatActivity().run {
            // Without a support action bar the title setup is silently skipped.
            supportActionBar?.run {
                setDisplayShowTitleEnabled(true)
                setTitle(R.string.real_estate_tenant_profile_space_title)
            }
        }
    }

    private fun initViews(isUserPart: Boolean) {
        binding.run {
            answerInMessaging.isVisible = isUserPart
            answerInMessaging.setOnClickListener {
                startActivity(
                    conversationNavigator.newIntent(
                        requireContext(),
                        requireActivity().intent.extras?.getString("intent_key:recipient_conversation_id")
                            ?: throw IllegalArgumentException("Required value was null.".toString())
                    )
                )
            }
        }
    }

    companion object {

        internal const val KEY_IS_USER_PART = "key_is_user_part"
        internal const val TAG = "OldDralaTraErrorFragment"

        /**
         * Stores the flag in the argument Bundle so it is read back in onViewCreated.
         */
        fun newInstance(isUserPart: Boolean): OldDralaTraErrorFragment {
            return OldDralaTraErrorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_USER_PART, isUserPart)
                }
            }
        }
    }
}
