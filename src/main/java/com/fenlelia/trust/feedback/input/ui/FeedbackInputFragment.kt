/*
 * Runs a multi-step feedback questionnaire whose question pages sit in a view pager, alongside a
 * thank-you screen and an error screen. The fragment implements the presenter's View interface and
 * passes itself to the presenter, which then drives the UI through the override methods below:
 * supplying items, moving pages and switching screens. onCreateView builds the presenter from the
 * arguments or the saved view state, and only then wires the views and the pager adapter. The step
 * indicator exists only after setItems has run, so the methods that touch it depend on items
 * arriving first. The host learns outcomes through finishCallbacks and screenDisplayedCallbacks.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.viewpager.widget.ViewPager

import com.fenlelia.trust.common.ui.TrustViewPager
import com.fenlelia.trust.common.util.TrustAccessibilityUtils
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.FinishCallbacks
import com.fenlelia.trust.feedback.input.config.ScreenDisplayedCallbacks
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator

class FeedbackInputFragment : ThemedFragment(),
    FeedbackInputPresenter.View {

    private lateinit var viewPager: TrustViewPager
    private lateinit var stepIndicator: StepIndicator
    private lateinit var stepIndicatorContainer: ViewGroup

    private lateinit var adapter: FeedbackInputPagerAdapter
    private lateinit var presenter: FeedbackInputPresenter

    private lateinit var thankYouView: ThankYouView
    private lateinit var errorPresenter: ErrorPresenter

    var finishCallbacks: FinishCallbacks? = null

    /**
     * Once the presenter exists, setting this callback immediately reports the current step, so a
     * listener attached late still learns what is on screen. If it is set before onCreateView,
     * nothing is reported.
     */
    var screenDisplayedCallbacks: ScreenDisplayedCallbacks? = null
        set(value) {
            field = value
            if (::presenter.isInitialized) {
                value?.let {
                    when (presenter.viewState.currentStep) {
                        is StepInput -> it.stepDisplayed(presenter.viewState.viewPagerIndex)
                        is StepError -> it.errorDisplayed()
                        is StepThanks -> it.thankYouDisplayed()
                    }
                }
            }
        }

    companion object {
        const val ARG_USER_TOKEN = "userToken"
        const val ARG_USER_ANSWERS = "userAnswers"

        /**
         * The answers are copied into an ArrayList because Bundle stores parcelable lists only as
         * ArrayList. The Bundle is sized for its two entries.
         */
        @JvmStatic
        fun newInstance(
            userToken: String,
            userAnswers: List<UserAnswer> = emptyList()
        ) =
            FeedbackInputFragment().apply {
                arguments = Bundle(2).apply {
                    putString(ARG_USER_TOKEN, userToken)
                    putParcelableArrayList(ARG_USER_ANSWERS, ArrayList(userAnswers))
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val themeInflater = getThemedLayoutInflater(inflater)

        val view = themeInflater.inflate(R.layout.trust_fragment_feedback_input, container, false)

        val objectLocator = TrustFeedbackInputObjectLocator.instance()
        // The !! throws if the fragment was created without the token argument that newInstance
        // supplies.
        val userToken: String = requireArguments().getString(ARG_USER_TOKEN)!!
        // Prefilled answers are passed only on first creation. After recreation an empty list goes
        // to the presenter, together with the restored view state.
        val userAnswers = if (savedInstanceState == null)
            arguments?.getParcelableArrayList<UserAnswer>(ARG_USER_ANSWERS) ?: emptyList()
        else emptyList()

        // This key must match the one written in onSaveInstanceState. When nothing was saved, a
        // fresh ViewState is used.
        val previousState = savedInstanceState?.getSerializable("viewState") as ViewState?

        presenter = objectLocator.makeFeedbackInputPresenter(
            this,
            previousState ?: ViewState(),
            userToken,
            userAnswers
        )

        thankYouView = view.findViewById(R.id.thank_you_page)
        thankYouView.setSecondaryButtonVisible(objectLocator.inputConfig.isSecondaryButtonVisible)
        thankYouView.setPrimaryButtonClicked {
            finishCallbacks?.onCompletedPrimaryButtonClicked()
        }
        thankYouView.setSecondaryButtonClicked {
            finishCallbacks?.onCompletedSecondaryButtonClicked()
        }

        val errorView: ErrorView = view.findViewById(R.id.error_view)
        // Retry is handled by the presenter, while cancel goes straight to the host's finish
        // callbacks.
        errorPresenter = ErrorPresenter(errorView, { presenter.retryClicked() },
            { finishCallbacks?.onCancelled() })

        viewPager = view.findViewById(R.id.questions_view_pager)
        viewPager.addOnPageChangeListener(pageChangedListener)

        adapter = FeedbackInputPagerAdapter(
            view.context,
            presenter,
            objectLocator.config.trackingManager,
            objectLocator.inputConfig.answersListStorage,
            objectLocator.inputConfig.ratingButtonConfigs,
            objectLocator.inputConfig.fillRatingsBelowSelected,
            QuestionConfig(
                objectLocator.inputConfig.submitButtonEnabled,
                objectLocator.inputConfig.hintType
            )
        )
        viewPager.adapter = adapter

        stepIndicatorContainer = view.findViewById(R.id.step_indicator_container)

        return view
    }

    /**
     * The presenter is started in onResume and stopped in onPause, so it runs only while the
     * fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state is written before super so it is stored in the same bundle that onCreateView
        // reads back.
        outState.putSerializable("viewState", presenter.viewState)
        super.onSaveInstanceState(outState)
    }

    override fun setItems(items: List<InputStepItem>, lastAccessibleItemIndex: Int) {
        adapter.setItems(items, lastAccessibleItemIndex)
        // Builds the step indicator sized to the item count; the later setActiveStep and
        // setLastCompletedStep calls need it.
        createStepIndicator(items.size)
    }

    override fun setLastAccessibleItemIndex(lastAccessibleItemIndex: Int) {
        adapter.setLastAccessibleItemIndex(lastAccessibleItemIndex)
        stepIndicator.setLastCompletedStep(lastAccessibleItemIndex)
    }

    override fun scrollToPage(index: Int, animate: Boolean) {
        // ViewPager does not fire onPageSelected when the requested page is already current, so
        // the listener's callback and presenter notification are repeated here by hand.
        if (viewPager.currentItem == index) {
            // Refresh the UI if we are force-navigating to the same page
            screenDisplayedCallbacks?.stepDisplayed(index)
            presenter.pageChanged(index)
        }
        viewPager.setCurrentItem(index, animate)
        stepIndicator.setActiveStep(index)
    }

    override fun showScreen(screen: FeedbackInputPresenter.Screen) {
        // Show only the child view matching the screen index
        val root = view as ViewGroup
        // Relies on the root's child order matching Screen.index. For example, index 1 shows the
        // second child and hides every other one.
        for (index in 0 until root.childCount) {
            root.getChildAt(index).trustVisible(index == screen.index)
        }
        when (screen) {
            FeedbackInputPresenter.Screen.THANK_YOU -> {
                screenDisplayedCallbacks?.thankYouDisplayed()
                TrustAccessibilityUtils.trustSendAnnouncement(
                    requireContext(),
                    R.string.trust_announcement_rating_submitted
                )
            }
            // Any other screen reports nothing here, because steps are reported as their pages are
            // selected.
            FeedbackInputPresenter.Screen.ERROR -> screenDisplayedCallbacks?.errorDisplayed()
            else -> Unit
        }
    }

    override fun showError(throwable: Throwable?) {
        errorPresenter.displayError(throwable)
        showScreen(FeedbackInputPresenter.Screen.ERROR)
    }

    override fun showStepIndicator() {
        stepIndicatorContainer.trustVisible(true)
    }

    override fun disableNavigation() {
        // Blocks both tapping the indicator container and swiping the pager.
        stepIndicatorContainer.isClickable = false
        viewPager.setUserInputEnabled(false)
    }

    /**
     * The Boolean from the presenter is returned unchanged to the code handling the back press.
     */
    fun handleBackButtonPress(): Boolean = presenter.goToPreviousStep()

    /**
     * Hides the software keyboard if it is being shown and clears any
     * focus from the question
     */
    fun hideSoftKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(viewPager.windowToken, 0)
        // Clearing focus also takes the cursor out of any focused answer field inside the pager.
        viewPager.clearFocus()
    }

    fun createStepIndicator(numberOfQuestions: Int) {
        val objectLocator = TrustFeedbackInputObjectLocator.instance()
        // The cast at addView assumes the provider returns a View subclass; otherwise it throws
        // ClassCastException.
        stepIndicator = objectLocator.inputConfig.stepIndicatorProvider.createNewStepIndicator(
            requireContext(),
            numberOfQuestions
        )
        stepIndicator.setInteractionListener(object : StepIndicator.InteractionListener {
            // Taps are forwarded to the presenter rather than moving the pager directly.
            override fun stepSelected(step: Int) = presenter.stepIndicatorClicked(step)
        })
        stepIndicatorContainer.addView(stepIndicator as View)
    }

    private val pageChangedListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // NO-OP
        }

        override fun onPageSelected(position: Int) {
            // Order: indicator first, then the keyboard is hidden before the presenter and host
            // hear of the new page.
            stepIndicator.setActiveStep(position)
            hideSoftKeyboard()
            presenter.pageChanged(position)
            screenDisplayedCallbacks?.stepDisplayed(position)

            // On the last page, refresh any comment views currently held by the pager
            if (position == adapter.count - 1)
                for (index in 0 until viewPager.childCount) {
                    val child = viewPager.getChildAt(index)
                    if (child is CommentView)
                        child.presenter.refresh(true)
                }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // NO-OP
        }
    }
}
