/*
 * Contract for building the Intent that opens AccountEmailPartActivity; the singleton module
 * supplies the implementation.
 */
package fr.ixvator.features.accountemailpart

import android.content.Context
import android.content.Intent

interface AccountEmailPartNavigator {
    fun newIntent(context: Context): Intent
}
