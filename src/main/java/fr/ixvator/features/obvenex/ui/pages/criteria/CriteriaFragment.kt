/*
 * Shows the criteria page in Compose, handing CriteriaContent both a parent-scoped dynamic form
 * view model and an activity-result launcher. Screens started through that launcher report back
 * here, and their result is passed unchanged into the view model's onEditionResult, so the content
 * only starts screens and never handles their results itself.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import composeutils.setComposeContent
import criteriapage.DynamicFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import adview.promotercta.IntentContract

@AndroidEntryPoint
class CriteriaFragment : Hilt_CriteriaFragment() {

    private val viewModel by viewModels<DynamicFormViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Registered as a field initializer because the Activity Result API refuses registration once
     * the lifecycle has reached STARTED; doing it at construction guarantees it happens in time on
     * every creation.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        IntentContract(),
    ) { result ->
        viewModel.onEditionResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setComposeContent {
        CriteriaContent(
            viewModel = viewModel,
            resultLauncher = resultLauncher,
        )
    }
}
