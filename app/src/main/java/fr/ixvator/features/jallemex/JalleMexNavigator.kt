/*
 * Functional interface that turns a Context into an Intent for opening a screen.
 */
package fr.ixvator.features.jallemex

import android.content.Context
import android.content.Intent

fun interface JalleMexNavigator {
    fun newIntent(context: Context): Intent
}
