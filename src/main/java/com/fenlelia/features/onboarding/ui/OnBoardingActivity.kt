/*
 * Shows onboarding slides from a Component passed in the launching Intent, and finishes at once if
 * that extra is absent. The impression is tracked after content is set, and the get-started click
 * reports step progress through the view model before closing.
 */
package com.fenlelia.features.onboarding.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import base.BaseActivity
import com.fenlelia.features.onboarding.model.Component
import compat.IntentExtras
import dagger.hilt.android.AndroidEntryPoint
import onboarding.OnBoardingViewModel

@AndroidEntryPoint
class OnBoardingActivity : BaseActivity() {
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = intent.getParcelableExtraCompat(
            key = "on_boarding_component",
            clazz = Component::class.java,
        )
        if (component != null) {
            val slides = component.attributes.slides
            setContent {
                OnBoardingTheme {
                    Screen(
                        modifier = Modifier.fillMaxSize(),
                        slides = slides,
                        onGetStartedButtonClick = ::dispatchEventAndFinish,
                    )
                }
            }
            // Runs on every onCreate, so a recreation such as rotation records another impression.
            viewModel.trackOnPageImpression(onBoardingComponentId = component.id)
        } else {
            // Without a component there is nothing to show, so the activity closes without setting
            // content.
            finish()
        }
    }

    /**
     * Called by Screen with the component id and step counts; tracking is sent before finish so it
     * runs while the activity is still alive.
     */
    private fun dispatchEventAndFinish(
        componentId: String,
        stepsDone: Int,
        totalSteps: Int,
    ) {
        viewModel.trackOnClickEvent(
            componentId = componentId,
            stepsDone = stepsDone,
            totalSteps = totalSteps,
        )
        finish()
    }
}

private fun Intent.getParcelableExtraCompat(
    key: String,
    clazz: Class<Component>,
): Component? = IntentExtras.getParcelableExtra(
    this,
    key,
    clazz,
)
