/*
 * Deprecated activity hosting the legacy booking host refusal screen. It injects itself, reads the
 * required booking id from its launching Intent and shows LegacyBookingHostRefusalFragment for it
 * unless one already exists; its injector serves fragments that ask the activity for injection.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Activity hosting [LegacyBookingHostRefusalFragment].
 *
 */
@Deprecated(message = "Use [BookingHostRefusalActivity] instead")
internal class LegacyBookingHostRefusalActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    internal lateinit var injector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injector is ready when restored fragments
        // request injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // A missing extra throws IllegalStateException via error, ending onCreate.
        val bookingId =
            this.intent.getStringExtra("booking_host_refusal_activity_booking_id_arg")
                ?: error("booking_host_refusal_activity_booking_id_arg" + " string value is required but not present in the Intent's extras.")
        // Relies on show using this same tag, so a recreated activity doesn't add a second
        // fragment.
        if (this.supportFragmentManager.findFragmentByTag("LegacyBookingHostRefusalFragment") == null) {
            LegacyBookingHostRefusalFragment.show(this.supportFragmentManager, bookingId)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }
}
