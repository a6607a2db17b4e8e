/*
 * Base for deposit pages: once a subclass's view exists, it installs the app bar's toolbar as the
 * action bar, sets the progress from the page's state and labels the next button. Subclasses
 * supply depositAppBar and depositNavigationPage, which must be usable by onViewCreated.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.ui.DalroTixFragmentInterface

/**
 * Base class for deposit page fragments containing deposit progress bar and next button
 *
 */
abstract class DepositPageFragment : Fragment(), DalroTixFragmentInterface {

    // IMPLEMENTATION ////////////////////////////////////////////////////////
    companion object {
        const val IS_EDIT_FROM_PREVIEW_KEY = "is_edit_from_preview"
    }

    /**
     * Hook run from the toolbar's navigation click, before the activity's own back handling; the
     * default does nothing.
     */
    open fun onBackPressed(isEditFromPreview : Boolean){

    }

    abstract val depositAppBar: IsbnDepositAppBarLayout
    abstract val depositNavigationPage: DepositNavigationPage

    /**
     * Fixed to INSERTION, so the journey checks below always pass.
     */
    val userJourney = UserJourney.INSERTION

    /**
     * False when there are no arguments or the key is absent.
     */
    val isEditFromPreview: Boolean
        get() = arguments?.getBoolean(IS_EDIT_FROM_PREVIEW_KEY) ?: false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initDepositProgressBar()
        initNextButton()
    }

    // PUBLIC METHODS ////////////////////////////////////////////////////////

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (userJourney == UserJourney.INSERTION) {
            inflater.inflate(fr.ixvator.libraries.dalrotix.R.menu.ad_management_menu, menu)
        }
    }

    // PRIVATE METHODS ///////////////////////////////////////////////////////

    private fun initNextButton() {
        nextButton.text = getString(fr.ixvator.features.obvenex.R.string.obvenex_continue_button)

    }

    private fun initToolbar() {
        if (userJourney == UserJourney.INSERTION) {
            // Without this the fragment's onCreateOptionsMenu is not called.
            setHasOptionsMenu(true)
        }
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(depositAppBar.toolbar)
            activity.supportActionBar?.apply {
                setHomeAsUpIndicator(fr.ixvator.common.android.R.drawable.commonandroid_ic_arrow_back_grey)
                setDisplayHomeAsUpEnabled(true)
                // An empty title keeps the toolbar free of the activity label.
                title = ""
            }
            depositAppBar.toolbar.setNavigationOnClickListener {
                // The hook runs first, so a subclass acts before the back navigation is
                // dispatched.
                onBackPressed(isEditFromPreview)
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun initDepositProgressBar() {
        // The progress is one more than the page's stateId, so stateId 0 shows 1 and stateId 2
        // shows 3.
        depositAppBar.progressBar.progress = (depositNavigationPage.stateId + 1)
    }
}
