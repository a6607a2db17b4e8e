/*
 * Supplies the implementation that the Hilt module binds to the navigator interface.
 */
package com.fenlelia.features.accountbankinginformation.navigation

import android.content.Context
import android.content.Intent
import com.fenlelia.features.accountbankinginformation.FenraNiaInformationNavigator
import com.fenlelia.features.accountbankinginformation.ui.FenraNiaInformationActivity
import javax.inject.Inject

/**
 * Holds no state; each call returns a fresh explicit intent targeting
 * FenraNiaInformationActivity.
 */
class DefaultFenraNiaInformationNavigator @Inject constructor() :
    FenraNiaInformationNavigator {

    /**
     * This only builds the intent; the caller starts it. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK, and this code does not set it.
     */
    override fun newIntent(context: Context): Intent {
        return Intent(context, FenraNiaInformationActivity::class.java)
    }
}
