/*
 * Shows one page of the P2P onboarding. The step and user type given to newInstance choose the
 * page's title, text, image and button label. onCreate reads both values back from the arguments
 * bundle. Once the view exists, initViews fills the slide, then resizes the title, then sets up
 * the button. Button and skip clicks go to the host through Listener, which is taken from the
 * context in onAttach and cleared in onDetach, so a click after detach does nothing.
 */
package fr.ixvator.feature.p2p.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R

/**
 * This fragment represents a single P2P OnBoarding Page.
 * A object is used to set the OnboardingUserType to define the content.
 */
class P2POnBoardingSlideFragment : Fragment() {

    /**
     * Zero-based step, used directly as the index into the title, text and logo arrays; onCreate
     * replaces it with the value from the arguments.
     */
    private var step: Int = STEP_1
    private var userType: Int = UNSPECIFIED

    private var listener: Listener? = null

    /**
     * @value STEP_1 First step, initial state.
     * @value STEP_2 Second step.
     * @value STEP_3 Third step.
     * @value STEP_4 Last step, final state, user has to act.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STEP_1, STEP_2, STEP_3, STEP_4)
    annotation class OnBoardingStep

    /**
     * Both IntDef annotations have SOURCE retention, so they only let lint check the values passed
     * to newInstance and have no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(UNSPECIFIED, SELLER, BUYER)
    annotation class OnBoardingUserType

    /**
     * The host context must implement Listener, or the cast throws ClassCastException; injection
     * runs before super.onAttach.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, which falls back to STEP_1 and UNSPECIFIED.
        arguments?.run {
            step = this.getInt(ARG_STEP)
            userType = this.getInt(ARG_USER_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.p2p_on_boarding_slide_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        initSlide()
        initTitle()
        initButton()
    }

    private fun initSlide() {
        val titles = resources.getStringArray(R.array.p2p_on_boarding_titles)
        // If step is past the end of an array, the view keeps whatever the layout gave it; each of
        // the three arrays is checked this way.
        if (step < titles.size) {
            requireView().findViewById<TextView>(R.id.p2pOnBoardingSlideTitle)!!.run {
                text = titles[step]
            }
        }

        // Buyers get their own text array, while sellers and unspecified users share the default
        // one.
        val texts = if (userType != BUYER) {
            resources.getStringArray(R.array.p2p_on_boarding_texts)
        } else {
            resources.getStringArray(R.array.p2p_on_boarding_texts_buyer_offer)
        }
        if (step < texts.size) {
            requireView().findViewById<TextView>(R.id.p2pOnBoardingSlideText)!!.run {
                text = texts[step]
            }
        }

        val logos = resources.obtainTypedArray(R.array.p2p_on_boarding_logos)
        if (step < logos.length()) {
            requireView().findViewById<ImageView>(R.id.p2pOnBoardingSlideImage)!!.run {
                setImageDrawable(logos.getDrawable(step))
            }
        }
        // The TypedArray is recycled once its drawable has been read and must not be used after
        // this line.
        logos.recycle()

        // The skip view is looked up with a safe call, so a layout without it is tolerated.
        requireView().findViewById<TextView>(R.id.p2pOnBoardingSkip)?.let { skipView ->
            skipView.setOnClickListener { listener?.onOnBoardingCompleted() }
        }
    }

    private fun initTitle() {
        requireView().findViewById<TextView>(R.id.p2pOnBoardingSlideTitle)!!.run {
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@P2POnBoardingSlideFragment.resources.getDimension(R.dimen.on_boarding_main_title_size)
            )
        }
    }

    private fun initButton() {
        requireView().findViewById<Button>(R.id.p2pOnBoardingButton)!!.run {
            // On the last step the skip view is hidden and the button ends the onboarding;
            // INVISIBLE keeps the view's space in the layout.
            if (step == STEP_4) {
                requireView().findViewById<TextView>(R.id.p2pOnBoardingSkip)?.run {
                    visibility = View.INVISIBLE
                }
                // Only UNSPECIFIED users get the go-back label; BUYER, SELLER and any other value
                // all get the same lets-go label.
                text = when (userType) {
                    UNSPECIFIED -> getString(R.string.on_boarding_go_back_to_my_transactions)
                    BUYER -> getString(R.string.on_boarding_lets_go)
                    SELLER -> getString(R.string.on_boarding_lets_go)
                    else -> getString(R.string.on_boarding_lets_go)
                }
                setOnClickListener { listener?.onOnBoardingCompleted() }
            } else {
                text = getString(R.string.on_boarding_next)
                setOnClickListener { listener?.onNextButtonClick() }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    interface Listener {
        fun onNextButtonClick()
        fun onOnBoardingCompleted()
    }

    companion object {
        /**
         * Creates a new [P2POnBoardingSlideFragment] with "step" and "userType" values set as
         * arguments.
         * "step" indicates the current step of the page, defines the content to display
         * "userType" defines the user type to apply the specific on board content for this user
         */
        fun newInstance(@OnBoardingStep step: Int, @OnBoardingUserType userType: Int): P2POnBoardingSlideFragment {
            // Values go through the arguments bundle, which the framework restores when it
            // recreates the fragment, rather than through constructor parameters.
            return P2POnBoardingSlideFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STEP, step)
                    putInt(ARG_USER_TYPE, userType)
                }
            }
        }

        @OnBoardingUserType
        const val UNSPECIFIED = 0

        @OnBoardingUserType
        const val BUYER = 1

        @OnBoardingUserType
        const val SELLER = 2

        /**
         * Steps are zero-based so they match both array indices and ViewPager positions; for
         * example, STEP_4 is index 3.
         */
        @OnBoardingStep
        const val STEP_1 = 0

        @OnBoardingStep
        const val STEP_2 = 1

        @OnBoardingStep
        const val STEP_3 = 2

        @OnBoardingStep
        const val STEP_4 = 3

        const val ARG_STEP = "arg_step"
        const val ARG_USER_TYPE = "arg_user_type"
    }
}
