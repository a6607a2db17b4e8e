/*
 * Applies values from the map screen's flows to the fragment's views. Index 0 shows a suggestions
 * popup, 1 renders the error view, 2 updates the search field's text, error and helper text, 3
 * sets the field text, 4 moves the map camera, and any other index applies a loaded MapBlock's
 * title and colors. Each instance keeps one index fixed from construction, and emit casts its
 * value to the type that index expects, so pairing it with the wrong flow throws
 * ClassCastException. Equality and hashing go through getFunctionDelegate, so they follow the
 * fragment and the named method rather than object identity.
 */
package app.solretor

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.content.blocks.MapBlock
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import composables.IndexedComposableContent
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import app.ui.support.TextHelpers
import tasks.IndexedRunnable

// Forwards flow values to one of the fragment's callbacks, chosen by index.
class MapUiCollector(fragment: SponsoredSectionMapFragment, index: Int) : FlowCollector<Any?>, FunctionAdapter {
    val fragment = fragment
    val index = index

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val suggestions = value as List<Any?>
                // Any popup left from an earlier emission is dismissed before a new one replaces
                // it in suggestionsPopup, so only the latest stays open.
                fragment.suggestionsPopup?.dismiss()
                val popup = q.r0_2(fragment.requireContext())
                // The adapter wraps the emitted list as it is, and an empty list goes through the
                // same steps as a full one.
                val adapter = ArrayAdapter(fragment.requireContext(), 2131624289, suggestions)
                popup.k(adapter)
                popup.o = fragment.binding.searchField
                // -2: wrap content width
                popup.e = -2
                // The click listener gets the same adapter instance that backs the popup.
                popup.p = SuggestionClickListener(fragment, adapter)
                // Posting to the search field defers the popup work to a later turn of the main
                // loop, after this emit has returned.
                fragment.binding.searchField.post(IndexedRunnable(5, popup))
                // The reference is stored before the posted runnable runs, so the next emission
                // can dismiss this popup.
                fragment.suggestionsPopup = popup
            }

            1 -> {
                val unit = value as Unit
                val errorView: ComposeView = fragment.binding.errorView
                // The value is only a signal: each emission replaces the error view's whole
                // Compose content.
                val content = IndexedComposableContent(12, unit, fragment)
                errorView.setContent(androidx.compose.runtime.internal.ComposableLambda(content, true, 417378440))
            }

            2 -> {
                val properValue = value as SearchFieldState;
                // ShowText and ClearedState set the text and turn the error off.
                // LoadingHelperState and ClearInputError switch the helper text on or off and
                // leave the text and error untouched.
                when (properValue) {
                    is ShowText -> {
                        fragment.binding.searchField.setText(properValue.text)
                        fragment.binding.searchField.isErrorEnabled = false
                        fragment.binding.searchField.setErrorText(null)
                    }

                    ClearedState -> {
                        fragment.binding.searchField.setText("")
                        fragment.binding.searchField.isErrorEnabled = false
                        fragment.binding.searchField.setErrorText(null)

                    }

                    LoadingHelperState -> {
                        fragment.binding.searchField.isHelperTextEnabled = true
                        // Shows the loading string as helper text while suggestions are pending.
                        fragment.binding.searchField.setHelperText(fragment.getString(R.string.suggestion_loading))
                    }

                    ClearInputError -> {
                        fragment.binding.searchField.isHelperTextEnabled = false
                        fragment.binding.searchField.setHelperText(null)
                    }
                }
            }

            3 -> {
                // A null input is passed to setText as is, unlike ClearedState, which writes an
                // empty string.
                val input = value as String?
                fragment.binding.searchField.setText(input)
            }

            4 -> {
                // Builds a MapUpdateCallback with the position and flag 1, where MarkersCollector
                // uses 0 for markers, and passes it to D on the map fragment. A null position goes
                // along unchanged.
                val position = value as CameraPosition?
                (fragment.mapFragment.value as SupportMapFragment).D(MapUpdateCallback(fragment, position, 1))
            }

            else -> {
                val model = value as MapBlock
                // A missing title hides the title view with 8, which is View.GONE, instead of
                // leaving earlier text in place.
                if (model.title != null) {
                    val titleView: TextView = fragment.binding.title
                    titleView.text = model.title?.let { TextHelpers.formatText(it) }
                } else {
                    fragment.binding.title.visibility = 8
                }
                val colors = model.colors
                val backgroundColor = colors.backgroundColor
                val textColor = colors.textColor
                // Colors apply only when both strings are present. If either is missing, the
                // container, field background and title keep their styling. Color.parseColor
                // throws IllegalArgumentException on an unparseable string.
                if (backgroundColor != null && textColor != null) {
                    fragment.binding.container.setBackgroundColor(Color.parseColor(backgroundColor))
                    // The drawable is mutated before tinting, so the tint stays on this copy and
                    // is not shared with other users of the same drawable state. A null result
                    // leaves the field background as it was.
                    val background: Drawable? = cB.r0_2.s(fragment.requireContext(), 2131231876)?.mutate()?.apply {
                        setTint(fragment.requireContext().getColor(2131100684))
                    }
                    if (background != null) {
                        fragment.binding.searchField.setTextInputEditTextBackground(background)
                    }
                    fragment.binding.title.setTextColor(Color.parseColor(textColor))
                    // Gravity 1 is Gravity.CENTER_HORIZONTAL.
                    fragment.binding.title.gravity = 1
                }
            }
        }
    }

    /**
     * Matches any FlowCollector that is also a FunctionAdapter with an equal delegate, so other
     * collector classes can match. A MarkersCollector never does, because its delegate names
     * showMarkers.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.functionDelegate

    }

    /**
     * A new reference object is built on every call, so each equals and hashCode allocates one.
     * Their results depend on the reference's bound fragment, class, name and signature.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (index) {
            0 -> AdaptedFunctionReference(
                2,
                fragment,
                SponsoredSectionMapFragment::class.java,
                "showSuggestions",
                "showSuggestions(Ljava/util/List;)V",
                4
            )

            1 -> AdaptedFunctionReference(
                2,
                fragment,
                SponsoredSectionMapFragment::class.java,
                "showErrorMessage",
                "showErrorMessage(Lkotlin/Unit;)V",
                4
            )

            2 -> AdaptedFunctionReference(
                2,
                fragment,
                SponsoredSectionMapFragment::class.java,
                "updateSearchFieldText",
                "updateSearchFieldText(Lfr/ixvator/features/pubmapcontent/ui/SponsoredSectionMapViewModel\$SearchFieldState;)V",
                4
            )

            3 -> AdaptedFunctionReference(
                2,
                fragment,
                SponsoredSectionMapFragment::class.java,
                "updateSuggestionInput",
                "updateSuggestionInput(Ljava/lang/String;)V",
                4
            )

            4 -> AdaptedFunctionReference(
                2,
                fragment,
                SponsoredSectionMapFragment::class.java,
                "setCameraPosition",
                "setCameraPosition(Lcom/google/android/gms/maps/model/CameraPosition;)V",
                4
            )

            else -> AdaptedFunctionReference(
                2,
                fragment,
                SponsoredSectionMapFragment::class.java,
                "onModelLoaded",
                "onModelLoaded(Lfr/ixvator/libraries/sponsoredcontentcore/entities/ValraRenSectionModel\$XML\$Map;)V",
                4
            )
        }
    }

    /**
     * Stays consistent with equals because both derive from the same delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
