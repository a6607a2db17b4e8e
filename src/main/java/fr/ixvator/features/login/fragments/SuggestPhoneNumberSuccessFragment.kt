/*
 * Shows the success step of the phone-number login flow: a Lottie animation plays, and three
 * seconds after it ends the login process is ended as successful. The continue button, the back
 * press and the menu action also end it with success = true. All of them report to the
 * activity-scoped LoginActivityViewModel. The back callback, the menu provider and the delay
 * coroutine are all bound to the view lifecycle, so they go away when the view is destroyed.
 */
package fr.ixvator.features.login.fragments

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.MenuHost
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.features.login.R
import fr.ixvator.features.login.databinding.LoginSuggestPhoneNumberFragmentSuccessLayoutBinding
import fr.ixvator.features.login.menu.MenuProviderFactory
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuggestPhoneNumberSuccessFragment :
    Hilt_SuggestPhoneNumberSuccessFragment(R.layout.login_suggest_phone_number_fragment_success_layout) {

    /**
     * Hilt injects this before onViewCreated, which is where setupMenu first reads it.
     */
    @VisibleMenuProviderFactory
    @Inject
    internal lateinit var menuProviderFactory: MenuProviderFactory

    /**
     * Holds the pending auto-close coroutine and is assigned through the CancelPreviousJob
     * delegate each time the animation ends.
     */
    private var autoCloseDelayJob: Job? by CancelPreviousJob()

    /**
     * Scoped to the host activity, so every exit path here reaches the same instance the activity
     * holds.
     */
    private val activityViewModel: LoginActivityViewModel by activityViewModels()
    private val binding: LoginSuggestPhoneNumberFragmentSuccessLayoutBinding by viewBinding(
        LoginSuggestPhoneNumberFragmentSuccessLayoutBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupMenu()
        setupToolbar()
        setupContinueButtonListener()
        setupLottieView(savedInstanceState)

        activityViewModel.updateProgress(
            LoginActivityViewModel.ProgressEvent(
                animate = false
            )
        )

        // Passing true enables the callback at once, so back ends the login instead of popping
        // this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            activityViewModel.endLoginProcess(success = true)
        }
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()

        // Binding the provider to viewLifecycleOwner removes the menu item when this view is
        // destroyed.
        menuHost.addMenuProvider(
            menuProviderFactory.create { activityViewModel.endLoginProcess(success = true) },
            viewLifecycleOwner
        )
    }

    private fun setupToolbar() {
        // Hides the up arrow, leaving only exits that end the login with success.
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setupContinueButtonListener() {
        binding.continueButton.setOnClickListener {
            activityViewModel.endLoginProcess(success = true)
        }
    }

    private fun setupLottieView(savedInstanceState: Bundle?) {
        binding.animation.run {
            addAnimatorListener(getLottieAnimatorListener())
            // On a fresh screen the animation starts from the beginning; after recreation it
            // resumes from its current progress instead of restarting.
            if (savedInstanceState == null) {
                playAnimation()
            } else {
                resumeAnimation()
            }
        }
    }

    private fun getLottieAnimatorListener() = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            launchCloseDelay()
        }
    }

    private fun launchCloseDelay() {
        // Because the coroutine runs in the view's lifecycleScope, it is cancelled if the view is
        // destroyed during the wait, and endLoginProcess then never runs.
        autoCloseDelayJob = viewLifecycleOwner.lifecycleScope.launch {
            // With AUTO_CLOSE_DELAY_IN_SECONDS = 3 this waits 3000 ms.
            delay(TimeUnit.SECONDS.toMillis(AUTO_CLOSE_DELAY_IN_SECONDS))
            activityViewModel.endLoginProcess(success = true)
        }
    }

    private companion object {
        const val AUTO_CLOSE_DELAY_IN_SECONDS = 3L
    }
}
