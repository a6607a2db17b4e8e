/*
 * Reports the device locale as a language-country tag, read from a LocaleProvider that defaults to
 * DefaultLocaleProvider built over the application. The primary constructor is private, so callers
 * pass only the Application and the provider is chosen inside the class. The companion's init runs
 * initKeys when the class is first used.
 */
package atd.parameters

import android.app.Application
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class LocaleTagParameter private constructor(
    application: Application,
    private val localeProvider: LocaleProvider
) : getSDKAppID() {

    constructor(application: Application) : this(application, DefaultLocaleProvider(application))

    // Reports the locale as "language-country", or a failure when either part is empty.
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val locale = localeProvider.getLocale()
        val language = locale.language
        val country = locale.country
        // Both parts are dereferenced with !!, so a null part throws a NullPointerException
        // instead of giving the failure result. An empty language skips the country check
        // entirely. For example, language en and country GB give en-GB.
        if (language!!.length != 0) {
            checkStep = (checkTick + 101) % 128
            if (country!!.length != 0) {
                checkStep = (checkTick + 113) % 128
                return DeviceParameterResult.Success.StringValue("$language-$country")
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var checkTick = 0
        private var checkStep = 1
        private var keyChars: CharArray? = null
        private var initTick = 1
        private var keysEnabled = false
        private var keysReady = false
        private var initStep = 0
        private var keyValue = 0

        /**
         * initKeys runs before the ViewConfiguration call, whose result is discarded.
         */
        init {
            initKeys()
            ViewConfiguration.getScrollBarSize()
            initStep = (initTick + 95) % 128
        }

        @JvmStatic
        fun initKeys() {
            keyChars = charArrayOf()
            keyValue = -209761750
            keysReady = true
            keysEnabled = true
        }
    }
}
