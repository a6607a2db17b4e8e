/*
 * Hosts the variations edit form as Compose content directly in an activity. It is driven by a
 * DynamicFormViewModel scoped to the activity.
 */
package fr.ixvator.features.obvenex.ui.pages.variations.edit

import activitycompose.setComposeContent
import android.os.Bundle
import androidx.activity.viewModels
import app.obsadex.MultiActivityBase
import variationsedit.DynamicFormViewModel
import app.dynamicform.VariationsEditContent

internal class VariationsEditActivity : MultiActivityBase() {
    private val viewModel by viewModels<DynamicFormViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so that the base activity's setup is done before any content
        // is set.
        setComposeContent {
            VariationsEditContent(viewModel)
        }
    }
}
