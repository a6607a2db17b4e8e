package fr.ixvator.connect.internal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

/**
 * Utility class to easily create intents to start an activity.
 * A child object only has to provide the activity class and the options used to configure its intents.
 *
 * Child example is below:
 *
 * ```kotlin
 * class ElementDetailsActivity : Activity() {
 *
 *     companion object : ActivityCompanion<IntentWhiteOptions>(
 *         IntentWhiteOptions,
 *         ElementDetailsActivity::class,
 *     )
 *
 *     object IntentWhiteOptions {
 *         fun colorWhite(intent: Intent) {
 *             intent.putExtra("EXTRA_KEY_COLOR", "white")
 *         }
 *     }
 * }
 *
 * val intent = ElementDetailsActivity.intent(context) { colorWhite(it) }
 * ```
 */
internal abstract class ActivityCompanion<IntentOptions>(
    val intentOptions: IntentOptions,
    kClass: KClass<out Activity>
) {
    /**
     * Resolved once at construction so every intent built by this companion targets the same
     * activity class.
     */
    val javaClass: Class<out Activity> = kClass.java

    /**
     * Return a configured `Intent`. [configureIntent] allowed to set custom intent options.
     *
     * @param context the context used to create the intent
     * @param configureIntent method to configure the intent
     *
     * @see [ActivityCompanion]
     */
    fun intent(
        context: Context,
        configureIntent: IntentOptions.(Intent) -> Unit
    ): Intent {
        // The receiver lambda runs with intentOptions as its receiver and the new intent as its
        // argument, so options can write extras straight into the intent.
        return Intent(context, javaClass).apply { configureIntent(intentOptions, this) }
    }

    /**
     * Return a configured `Intent`. Use this method if there is no custom intent options to set.
     *
     * @param context the context used to create the intent
     *
     * @see [ActivityCompanion]
     */
    fun intent(context: Context): Intent {
        // Builds an explicit intent for the activity with no extras added.
        return Intent(context, javaClass).apply {
            intentOptions?.let { intentOptions ->
            }
        }
    }
}
