package app.solretor

import com.google.android.gms.maps.SupportMapFragment

import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment

/**
 * Fragment callback selected by [mode]: 0 clears the search field, 1 returns the child
 * [SupportMapFragment], any other value returns a string resource.
 */
class SolreTorFragmentSupplier<T>(
    private val mapFragment: SponsoredSectionMapFragment,
    private val mode: Int
) : () -> T {
    /**
     * The caller chooses T to match mode; a mismatch fails at the use site, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val result: Any = when (mode) {
            0 -> {
                // Mode 0 clears the field and yields Unit, for use as a click listener.
                mapFragment.binding().searchField.text = ""
                Unit
            }
            1 -> mapFragment.childFragmentManager.findFragmentById(
                R.id.googlemap
            ) as SupportMapFragment
            else -> mapFragment.getString(2132089732)
        }
        return result as T
    }
}
