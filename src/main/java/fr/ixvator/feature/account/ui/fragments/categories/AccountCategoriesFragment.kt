/*
 * Shows the account menu and forwards each category click to AccountCategoriesViewModel, which
 * decides what gets published; the fragment itself only reacts to three LiveData streams from that
 * view model. Dependencies are injected in onAttach, and the view model is built lazily from the
 * injected factory, so it must not be touched before then. The editable-info stream shows or hides
 * the email and resume rows, and the split KYC stream shows or hides the payment methods row. The
 * logout stream opens a confirmation dialog, and every resume asks the view model to track the
 * page.
 */
package fr.ixvator.feature.account.ui.fragments.categories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.feature.dorbenex.PracticalInfoViewInjector
import fr.ixvator.ui.fragments.dialogs.LogOutDialogFragment
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_account_categories.view.*

/**
 * Fragment that displays all categories available in user's account
 * user is then able to select the category he wants to edit
 */
class AccountCategoriesFragment : Fragment() {

    companion object {
        @JvmField
        val TAG: String = AccountCategoriesFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): AccountCategoriesFragment =
            AccountCategoriesFragment()
    }

    @Inject
    lateinit var accountViewModelFactory: AccountCategoriesViewModel.Factory

    @Inject
    lateinit var practicalInfoViewInjector: PracticalInfoViewInjector


    // Built on first access from the injected factory, so reading it before onAttach has injected
    // would fail on the uninitialised lateinit factory; it is scoped to this fragment through
    // ViewModelProviders.of(this).
    private val accountViewModel: AccountCategoriesViewModel by lazy {
        ViewModelProviders.of(this, accountViewModelFactory).get(AccountCategoriesViewModel::class.java)
    }

    /**
     * Life cycle callback used to inject dependencies
     */
    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so both lateinit fields are set before any later
        // lifecycle step can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Life cycle callback
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_account_categories, container, false)

    /**
     * Life cycle callback
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // PracticalInfoView needs to inject some deps after creation
        practicalInfoViewInjector.inject(requireView().findViewById(R.id.practicalInfoView))
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // Inside run the view model is the receiver, so onCategorySelected, onLogoutPressed and
        // the LiveData names resolve to its members, and this@AccountCategoriesFragment is needed
        // to pass the fragment as the lifecycle owner.
        accountViewModel.run {
            // Setup view listeners
            with(requireView()) {
                // Each row maps to exactly one CategoryType; the fragment does no filtering, and
                // the view model decides whether the selection is published.
                personalInfosTextView.setOnClickListener { onCategorySelected(CategoryType.PROFILE) }
                emailTextView.setOnClickListener { onCategorySelected(CategoryType.EMAIL) }
                passwordTextView.setOnClickListener { onCategorySelected(CategoryType.PASSWORD) }
                paymentMethodsTextView.setOnClickListener { onCategorySelected(CategoryType.PAYMENT_METHODS) }
                notificationSettingsTextView.setOnClickListener { onCategorySelected(CategoryType.NOTIFICATION) }
                myResumeTextView.setOnClickListener { onCategorySelected(CategoryType.CV) }
                logoutTextView.setOnClickListener { onLogoutPressed() }
            }

            // Observe live data
            observeNotNull(editableInfos, this@AccountCategoriesFragment, ::updateCategories)
            // The emitted value is ignored, so any emission opens the dialog.
            logoutEvent.observe(this@AccountCategoriesFragment, Observer { displayLogOutDialog() })
            observeNotNull(splitKYCEvent, this@AccountCategoriesFragment) {
                // True shows the payment methods row; false sets it to GONE so it also takes no
                // layout space.
                requireView().paymentMethodsTextView.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Inits toolbar
     */
    private fun initToolbar() {
        // The cast assumes the host is an AppCompatActivity and throws ClassCastException
        // otherwise.
        val activity = requireActivity() as AppCompatActivity
        // Sets Toolbar as support action bar
        requireView().toolbar.let {
            activity.setSupportActionBar(it)
            // Toolbar navigation management.
            it.setNavigationOnClickListener { activity.onBackPressed() }
        }
        // Show back arrow upward
        activity.supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Updates categories based on type of user
     */
    private fun updateCategories(editableInfos: EditableAccountInfos) {
        requireView().emailTextView.let {
            // Example: for a Pro user the view model sets email=false and resume=false, so both
            // rows become GONE; for any other user both are true and the rows stay VISIBLE.
            it.visibility = if (editableInfos.email) View.VISIBLE else View.GONE
        }
        requireView().myResumeTextView.let {
            it.visibility = if (editableInfos.resume) View.VISIBLE else View.GONE
        }
    }

    /**
     * Life cycle callback that tracks the page each time the fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        // Called after super.onResume, so one tracking call is sent on every resume, not only the
        // first display.
        accountViewModel.trackPage()
    }

    /**
     * Displays [LogOutDialogFragment]
     */
    private fun displayLogOutDialog() =
            fragmentManager?.findFragmentByTag(LogOutDialogFragment.TAG) ?:
            LogOutDialogFragment.newInstance().show(fragmentManager, LogOutDialogFragment.TAG)
}
