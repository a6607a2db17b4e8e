/*
 * Implements Storage on a private SharedPreferences file whose name is injected. Writes use commit
 * rather than apply, so each save or delete writes synchronously before the suspend call returns.
 * The lint suppression covers that choice.
 */
package fr.ixvator.connect.internal.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.connect.internal.injection.SharedPreferencesFileName
import javax.inject.Inject

@SuppressLint("ApplySharedPref")
internal class SharedPreferenceStorage @Inject constructor(
    @ApplicationContext context: Context,
    @SharedPreferencesFileName preferencesFileName: String
) : Storage {

    companion object {
        /**
         * The constructor opens the injected file name, not this constant.
         */
        const val PREFERENCES_FILE_NAME = "SharedPrefStorage"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE)

    override suspend fun save(key: String, value: String) {
        prefs
            .edit()
            .putString(key, value)
            .commit()
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    override fun get(key: String): String? =
        prefs.getString(key, null)

    override suspend fun delete(key: String) {
        prefs
            .edit()
            .remove(key)
            .commit()
    }
}
