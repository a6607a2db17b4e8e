/*
 * Implements a suspend function type so an instance can be handed over as a coroutine body, with
 * the kind given at construction picking one of three branches. Kind 1 builds a new instance of
 * kind 0 and passes it to E_2.B, so registration runs in its own coroutine instead of the
 * caller's.
 */
package app.attribution

import Fe.d_2
import Hh.b
import Nf0.B_2
import Nf0.E_2
import Ue.h_2
import Uf0.e_2
import Ye.f6_2
import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

class AttributionInitJob(
    private val context: Context,
    private val kind: Int,
) : suspend (B_2) -> Unit {

    // Kind 0 registers the attribution id, kind 1 starts that once in the background,
    // any other kind initializes the maps renderer.
    override suspend fun invoke(scope: B_2) {
        when (kind) {
            0 -> {
                try {
                    val creator = f6_2.c(context, null)
                    val contextWrapper = d_2(context)
                    val parcel = creator.M1()
                    h_2.d(parcel, contextWrapper)
                    parcel.writeString("gmp_git_androidmapscompose_v6.7.2")
                    creator.O1(parcel, 12)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    // Both failure types are logged with the same message and swallowed, so this
                    // job never throws from here.
                    Log.e("", "Failed to add internal usage attribution id.", e)
                } catch (e: RemoteException) {
                    Log.e("", "Failed to add internal usage attribution id.", e)
                }
                // Runs whether registration succeeded or failed, since every exception the try can
                // raise here is caught above.
                b.b.value = true
            }
            1 -> {
                // Kind 0 is launched only by the caller whose compareAndSet(false, true) on b.a
                // succeeds, so repeated kind 1 calls do not register again.
                if (b.a.compareAndSet(false, true)) {
                    E_2.B(E_2.b(e_2.c), null, null, AttributionInitJob(context, 0), 3)
                }
            }
            else -> cf.f_2.a(context, cf.e_2.LATEST)
        }
    }
}
