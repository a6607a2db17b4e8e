/*
 * Receives marker lists from a flow and hands each one to the fragment's map as a
 * MapUpdateCallback with flag 0. Equality and hashing follow a reference to the fragment's
 * showMarkers method, the same scheme MapUiCollector uses.
 */
package app.solretor

import com.google.android.gms.maps.SupportMapFragment
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class MarkersCollector(fragment: SponsoredSectionMapFragment) : FlowCollector<Any?>, FunctionAdapter {
    val fragment = fragment

    override suspend fun emit(value: Any?) {
        // Any value other than a List fails this cast with ClassCastException, and element types
        // are not checked here.
        val markers = value as List<*>

        val _this = fragment
        (_this.mapFragment.value as SupportMapFragment).D(MapUpdateCallback(_this, markers, 0))

    }

    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2,
            fragment,
            SponsoredSectionMapFragment::class.java,
            "showMarkers",
            "showMarkers(Ljava/util/List;)V",
            4
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
