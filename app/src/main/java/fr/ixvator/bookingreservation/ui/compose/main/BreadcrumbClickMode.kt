/*
 * Selects which breadcrumb steps respond to clicks: none, all, or only earlier steps.
 */
package fr.ixvator.bookingreservation.ui.compose.main

enum class BreadcrumbClickMode {
    DISABLE_CLICK,
    ENABLE_CLICK_ALL_STEPS,
    ENABLE_CLICK_BEFORE_CURRENT_STEP_ONLY,
}
