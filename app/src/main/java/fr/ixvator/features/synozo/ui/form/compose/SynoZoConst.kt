/*
 * Defines one internal string constant, visible only within this module.
 */
package fr.ixvator.features.synozo.ui.form.compose

internal const val VEHICLE_ESTIMATION_PROJECT_ARGS = "vehicle_estimation_project_args"
