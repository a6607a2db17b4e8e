/*
 * Holds the title and message text shown as a navigation result.
 */
package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.common.android.TextResource

data class ResultData(val titleRes: TextResource, val messageRes: TextResource)
