/*
 * Feature object whose key string is the only identity it carries.
 */
package com.fenlelia.libraries.experiments.features

data object CSATSurvey : Feature("polaris.android.csat.user.rating.flow")
