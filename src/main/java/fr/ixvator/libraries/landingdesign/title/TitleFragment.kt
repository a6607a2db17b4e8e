/*
 * Shows a landing title in Compose: onCreateView takes the TitleModel from the fragment's
 * arguments under the title_object key, stores it, and passes it to LandingTitleScreen inside a
 * view built by ComposeHost. The arguments bundle must carry that model before the view is
 * created.
 */
package fr.ixvator.libraries.landingdesign.title

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch10.getParcelableCompat
import app.lanmetra.creation.ComposeHost
import fr.ixvator.libraries.landingdesign.model.TitleModel

internal class TitleFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var titleModel: TitleModel

    @SuppressLint("ComposeUnstableReceiver")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireArguments throws when no bundle was set, and checkNotNull throws
        // IllegalStateException with the message below when the key is absent.
        titleModel = checkNotNull(
            requireArguments().getParcelableCompat(
                key = TITLE_OBJECT,
                clazz = TitleModel::class.java
            )
        ) { "$TITLE_OBJECT parcelable value is required but not present in the bundle." }
        return ComposeHost.composeView(this) {
            LandingTitleScreen(
                titleModel = titleModel,
                onClick = { type, value -> }
            )
        }
    }

    companion object {
        private const val TITLE_OBJECT = "title_object"
    }
}
