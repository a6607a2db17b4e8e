/*
 * Chooses which ad editing screen to open. It shows a loader or an error view while the view model
 * works, then builds an intent for the classic edit page, the prolong page or the dynamic form
 * navigator, and closes itself. Control runs from onCreate, which wires the retry button and
 * subscribes to state, into onStateReceived for every update. Only LaunchState values start an
 * activity, while Loading and Error just toggle the views.
 */
package fr.ixvator.features.adedit.ui.launcher

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.adedit.R
import fr.ixvator.features.adedit.databinding.AdEditLauncherLayoutBinding
import fr.ixvator.features.adedit.ui.edit.EditActivity
import fr.ixvator.features.adedit.ui.prolong.ProlongActivity
import fr.ixvator.features.adedit.viewmodels.EditLauncherViewModel
import fr.ixvator.features.adedit.viewmodels.State
import fr.ixvator.features.obvenex.ObveNexNavigator

import javax.inject.Inject

/**
 *
 * This page helps redirecting the user to the right page to Edit his ad.
 * It loads a viewModel which, depending on the state, redirects the user
 * to the proper page.
 *
 */
@AndroidEntryPoint
class EditLauncherActivity :
    Hilt_EditLauncherActivity(R.layout.ad_edit_launcher_layout) {

    @Inject
    lateinit var obveNexNavigator: ObveNexNavigator
    private val viewModel: EditLauncherViewModel by viewModels()
    private val binding: AdEditLauncherLayoutBinding by viewBinding(AdEditLauncherLayoutBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            error.setMessage(getString(R.string.ad_edit_error_unknown_desc))
            // Retry asks the view model to run launchOpenedEdit again, and the states that follow
            // arrive through the same observer.
            error.setRetryListener { viewModel.launchOpenedEdit() }
        }

        // Passing this activity as the owner ties state delivery to its lifecycle.
        viewModel.state.observeNotNull(this, ::onStateReceived)
    }

    private fun onStateReceived(state: State) {
        // The loader and the error view are never visible together, and any LaunchState hides both
        // just before navigating away.
        binding.loader.visibility = if (state == State.Loading) View.VISIBLE else View.GONE
        binding.error.visibility = if (state == State.Error) View.VISIBLE else View.GONE

        when (state) {
            is State.LaunchState -> {
                val intent = when (state) {
                    is State.LaunchState.LaunchEdit -> {
                        Intent(this, EditActivity::class.java).apply {
                            // The list id travels under the literal key KEY_LIST_ID, so the
                            // receiving side has to read that exact key.
                            putExtra("KEY_LIST_ID", state.listId)
                        }
                    }

                    is State.LaunchState.LaunchProlong -> {
                        Intent(this, ProlongActivity::class.java).apply {
                            putExtra("KEY_LIST_ID", state.listId)
                        }
                    }

                    is State.LaunchState.LaunchDynamicEdit -> {
                        // The dynamic edit path passes the journey, ad type and category ids from
                        // the state to the navigator instead of naming a fixed activity. The
                        // state's subjectTitle is passed as the category name.
                        obveNexNavigator.newIntent(
                            context = this,
                            userJourney = state.userJourney,
                            adTypeId = state.adTypeId,
                            categoryId = state.categoryId,
                            rootCategoryId = state.rootCategoryId,
                            categoryName = state.subjectTitle,
                            listId = state.listId
                        )
                    }
                }

                startActivity(intent)
                // Finishing removes the launcher from the back stack, so pressing Back on the
                // opened page does not return to this loading screen.
                finish()
            }

            else -> Unit
        }
    }
}
