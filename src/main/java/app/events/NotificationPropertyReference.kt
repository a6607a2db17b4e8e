/*
 * Backs several property references with one class: the constructor's kind picks which receiver
 * property get() reads and setValue() writes, while flags, owner, name and signature go to r_2.
 * Kinds 1 to 4 reach Long and Int delegates on an AnalyticsSettings receiver, and kind 0 reaches
 * the client of an OptimizelyConsentManager. get() alone also serves kind 5, the layout direction
 * of an AndroidComposeView, and any other kind, the value of an AccountType.
 */
package app.events

import androidx.compose.ui.platform.AndroidComposeView
import app.account.AccountType
import app.analytics.AnalyticsSettings
import app.banner4.OptimizelyConsentManager
import app.client.ClientHandle
import kotlin.jvm.internal.r_2

class NotificationPropertyReference(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : r_2(receiver, owner, name, signature, flags) {
    /**
     * Casts receiver to the type the kind expects, so a receiver of another type throws
     * ClassCastException. Delegate reads are cast to Number and converted, so the result is a Long
     * for kinds 1 and 2 and an Int for kinds 3 and 4.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as OptimizelyConsentManager).client
        1 -> {
            val settings = receiver as AnalyticsSettings
            (settings.firstLong.getValue(settings, AnalyticsSettings.properties[1]) as Number).toLong()
        }

        2 -> {
            val settings = receiver as AnalyticsSettings
            (settings.secondLong.getValue(settings, AnalyticsSettings.properties[2]) as Number).toLong()
        }

        3 -> {
            val settings = receiver as AnalyticsSettings
            (settings.firstInt.getValue(settings, AnalyticsSettings.properties[4]) as Number).toInt()
        }

        4 -> {
            val settings = receiver as AnalyticsSettings
            (settings.secondInt.getValue(settings, AnalyticsSettings.properties[5]) as Number).toInt()
        }

        5 -> (receiver as AndroidComposeView).layoutDirection
        else -> (receiver as AccountType).value
    }

    /**
     * For kind 0 this writes through clientDelegate, while get() reads the client property. Every
     * kind other than 0 to 3, including 5, falls into the else branch and writes secondInt, so it
     * needs an AnalyticsSettings receiver. Incoming numbers are converted, so an Int 7 given to
     * kind 1 is stored as 7L.
     */
    fun setValue(value: Any?) {
        when (kind) {
            0 -> {
                val manager = receiver as OptimizelyConsentManager
                manager.clientDelegate.setValue(OptimizelyConsentManager.properties[0], manager, value as ClientHandle)
            }

            1 -> {
                val settings = receiver as AnalyticsSettings
                settings.firstLong.setValue(AnalyticsSettings.properties[1], settings, (value as Number).toLong())
            }

            2 -> {
                val settings = receiver as AnalyticsSettings
                settings.secondLong.setValue(AnalyticsSettings.properties[2], settings, (value as Number).toLong())
            }

            3 -> {
                val settings = receiver as AnalyticsSettings
                settings.firstInt.setValue(AnalyticsSettings.properties[4], settings, (value as Number).toInt())
            }

            else -> {
                val settings = receiver as AnalyticsSettings
                settings.secondInt.setValue(AnalyticsSettings.properties[5], settings, (value as Number).toInt())
            }
        }
    }
}
