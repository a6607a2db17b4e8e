/*
 * Declares how to build the Intent that opens category selection.
 */
package fr.ixvator.features.obvenex

import android.content.Context
import android.content.Intent

interface CategorySelectionNavigator {

    fun newIntent(
        context: Context
    ): Intent
}
