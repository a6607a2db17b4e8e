/*
 * Builds an Intent for a Screen; calling with only a Context delegates to the two-argument form
 * with Screen.ROOT.
 */
package fr.ixvator.features.dorbenex

import android.content.Context
import android.content.Intent

interface DorbeNexNavigator {
    operator fun invoke(context: Context): Intent = invoke(context, Screen.ROOT)

    operator fun invoke(context: Context, screen: Screen): Intent
}
