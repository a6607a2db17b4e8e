package quadera

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import fr.ixvator.quadera.space.QuadeRaSpaceActivity

/**
 * Creates an intent for [QuadeRaSpaceActivity].
 */
class QuadeRaSpaceIntentFactory {
    /**
     * @param context the calling [FragmentActivity]
     */
    fun createIntent(context: FragmentActivity) = Intent(context, QuadeRaSpaceActivity::class.java).putExtra(
        "candidate_key",
        null as Parcelable?
    )
}
