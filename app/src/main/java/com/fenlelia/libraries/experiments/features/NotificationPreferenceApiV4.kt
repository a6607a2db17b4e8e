/*
 * Singleton Feature keyed by the string below, with no variables of its own.
 */
package com.fenlelia.libraries.experiments.features

data object NotificationPreferenceApiV4 : Feature("polaris.new-preferences-center")
