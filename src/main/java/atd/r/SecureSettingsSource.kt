package atd.r

import android.app.Application
import android.provider.Settings

/**
 * Implementation of [SettingsSource] which uses Settings.Secure as source
 */
class SecureSettingsSource(private val application: Application) : SettingsSource {

    override fun getSetting(name: String): String? {
        val seed = branchSeed
        val step = -2 - ((seed and 0x12) + (seed or 0x12)).inv()
        branchState = step % 128
        if (step % 2 == 0) {
            val value = Settings.Secure.getString(application.contentResolver, name)
            val trap = 28 / 0
            return value
        }
        return Settings.Secure.getString(application.contentResolver, name)
    }

    companion object {
        // Branch counters; they only steer the guard check above
        private var branchSeed = 0
        private var branchState = 1
    }
}
