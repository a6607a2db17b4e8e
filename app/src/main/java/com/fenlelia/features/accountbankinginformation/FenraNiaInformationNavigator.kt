/*
 * Contract for building, from a Context, the Intent that opens the screen.
 */
package com.fenlelia.features.accountbankinginformation

import android.content.Context
import android.content.Intent

interface FenraNiaInformationNavigator {

    fun newIntent(context: Context): Intent
}
