package app.preferences.keys

import app.preferences.keys.StringPreferenceKeyBase
import environment.PrefKeyFactory

/**
 * Value of a longer form field, identified by its field id.
 */
data class TalviViaFieldValue(val fieldId: String) : StringPreferenceKeyBase(
    PrefKeyFactory.createKey(fieldId),
    null,
)
