/*
 * Launches the on-boarding screen over a host activity once the consent wrapper is ready and the
 * use case reports success. Construction starts two collectors on the default scope: one reacts to
 * readiness by recording the consent state and trying to open, and the other mirrors consent
 * changes into the use case. Lifecycle callbacks store the latest registered host activity in a
 * weak reference, and openOnBoardingIfNeeded reads that reference only after the use case returns.
 */
package com.fenlelia.features.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.fenlelia.domains.onboarding.OnBoardingUseCase
import com.fenlelia.features.onboarding.mapping.toUI
import com.fenlelia.features.onboarding.ui.OnBoardingActivity
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import fr.ixvator.config.entity.DataDiscoRemoteFeatureFlag
import fr.ixvator.coreinjection.qualifier.OnBoardingAsConsentManagment
import fr.ixvator.coreinjection.qualifier.UserOnBoardingActivityAll
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OnBoardingActivityCallbacks @Inject constructor(
    private val onBoardingUseCase: OnBoardingUseCase,
    private val didomiWrapper: DidomiWrapperInterface,
    @OnBoardingAsConsentManagment private val onBoardingAsConsentActivity: Set<@JvmSuppressWildcards KClass<out Activity>>,
    @UserOnBoardingActivityAll private val onBoardingAsBottomSheet: Set<@JvmSuppressWildcards KClass<out Activity>>,
    @Dispatcher(Dispatcher.Type.Default) private val defaultScope: CoroutineScope
) : BaseActivityLifecycleCallbacks {

    /**
     * Null until a registered activity is created or resumed; get() can also return null once that
     * activity has been collected.
     */
    private var weakReferenceCurrentActivity: WeakReference<Activity>? = null

    init {
        defaultScope.launch {
            didomiWrapper.isReadyFlow().collect {
                if (it) {
                    // Stores the negation, so a wrapper that still needs consent sets the flag to
                    // false.
                    onBoardingUseCase.setConsentHasBeenCollected(!didomiWrapper.shouldConsentBeCollected())
                    openOnBoardingIfNeeded()
                }
            }
        }
        defaultScope.launch {
            didomiWrapper.isConsentChangedFlow().collect {
                // Records the emitted value as is, unlike the readiness paths, which negate
                // shouldConsentBeCollected.
                onBoardingUseCase.setConsentHasBeenCollected(it)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (activity) {
            is FragmentActivity -> {
                // Only a created FragmentActivity registered as consent host replaces the target.
                if (activity::class in onBoardingAsConsentActivity) {
                    weakReferenceCurrentActivity = WeakReference(activity)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Only activities registered as on-boarding hosts may show it
        if (activity::class in onBoardingAsBottomSheet) {
            weakReferenceCurrentActivity = WeakReference(activity)
            // Before readiness nothing opens here; the readiness collector later opens over the
            // reference stored just above.
            if (didomiWrapper.isReady()) {
                onBoardingUseCase.setConsentHasBeenCollected(!didomiWrapper.shouldConsentBeCollected())
                openOnBoardingIfNeeded()
            }
        }
    }

    fun openOnBoardingIfNeeded() {
        // Checked before launching, so a disabled flag starts no coroutine and does not call the
        // use case.
        if (DataDiscoRemoteFeatureFlag.OnBoardingFeatureFlag.isDisabled) return

        defaultScope.launch {
            when (val result = onBoardingUseCase.openOnBoardingIfNeeded()) {
                is ResultOf.Success -> {
                    // The activity is resolved only after the use case returns, so the screen
                    // starts on the host stored last, and nothing opens if that host is gone.
                    weakReferenceCurrentActivity?.get()?.let { activity ->
                        val intent = Intent(
                            activity,
                            OnBoardingActivity::class.java,
                        ).apply {
                            putExtra("on_boarding_component", result.value.toUI())
                        }
                        activity.startActivity(intent)
                    }
                }
                is ResultOf.Failure -> Unit
            }
        }
    }
}
