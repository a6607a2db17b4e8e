/*
 * Remembers the on-screen view for the highlight that the provider currently requests, so it can
 * be styled later. The add calls store a view only when it matches the provider's current
 * highlight model. highlightViewStylePair then looks that view up by the model's type. Views are
 * held weakly in a sparse array keyed by highlight type, which all methods share and which
 * clearHighlightTypeViewHashMap empties.
 */
package fr.ixvator.domain.messaging.ui.actions

import android.view.View
import androidx.collection.SparseArrayCompat
import com.oblera.domain.messaging.utils.MessagingHighlightProvider
import fr.ixvator.domain.messaging.utils.isNotNull
import java.lang.ref.WeakReference

internal class HighlightViewDataSource(
    private val messagingHighlightProvider: MessagingHighlightProvider,
    internal val highlightTypeViewHashMap: SparseArrayCompat<WeakReference<View>> = SparseArrayCompat()
) {

    /**
     * Ignored when there is no highlight model or its type differs; a later matching view of the
     * same type replaces the earlier one.
     */
    fun add(highlightType: Int, view: View) {
        messagingHighlightProvider.highlightModel?.let {
            if (it.highlightType == highlightType) {
                highlightTypeViewHashMap.put(highlightType, WeakReference(view))
            }
        }
    }

    /**
     * Like the other add, but the model's integration name must also match, so only one
     * integration's view is kept for the type.
     */
    fun add(highlightType: Int, integrationName: String, view: View) {
        messagingHighlightProvider.highlightModel?.let {
            if (it.highlightType == highlightType && it.integrationName == integrationName) {
                highlightTypeViewHashMap.put(highlightType, WeakReference(view))
            }
        }
    }

    /**
     * Returns -1 when the provider has no highlight model.
     */
    fun highlightViewType() = messagingHighlightProvider.highlightModel.run {
        if (isNotNull(this)) this!!.highlightType else -1
    }

    /**
     * Returns null without a model; otherwise the view may be null if none was added for the type
     * or it was already garbage-collected.
     */
    fun highlightViewStylePair(): Pair<View?, Int?>? {
        messagingHighlightProvider.highlightModel?.let {
            val view = highlightTypeViewHashMap.get(it.highlightType)?.let { ref -> ref.get() }
            val style = it.style
            return view to style
        }
        return null
    }

    fun clearHighlightTypeViewHashMap() = highlightTypeViewHashMap.clear()
}
