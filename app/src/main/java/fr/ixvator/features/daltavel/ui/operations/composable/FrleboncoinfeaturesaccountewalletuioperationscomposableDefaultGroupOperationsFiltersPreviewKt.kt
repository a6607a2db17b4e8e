/*
 * Registers the OperationsFiltersPreview composable as a Showkase browser entry under "Default
 * Group", so the browser can list it by name and render it on demand.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey is built from the package, group, component name and an index, joined by
 * underscores.
 */
public val frleboncoinfeaturesaccountewalletuioperationscomposableDefaultGroupOperationsFiltersPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey =
            "fr.ixvator.features.daltavel.ui.operations.composable_null_DefaultGroup_OperationsFiltersPreview_0_null",
        group = "Default Group",
        componentName = "OperationsFiltersPreview",
        componentKDoc = "",
        component = @Composable {
            OperationsFiltersPreview()
         },
        isDefaultStyle = false,
      )
