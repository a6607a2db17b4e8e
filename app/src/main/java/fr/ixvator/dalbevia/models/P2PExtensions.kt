/*
 * Reads an Int extra from an Intent, giving null when the key is absent.
 */
package fr.ixvator.dalbevia.models

import android.content.Intent

internal fun Intent.getIntExtraOrNull(extraKey: String): Int? =
    if (!hasExtra(extraKey)) {
        null
    } else {
        extras!!.getInt(extraKey)
    }
