/*
 * Stores at most one view per highlight type, and accepts a view only when it matches the
 * provider's current highlight model. The stored view is read back together with the model's
 * style, and the map can be emptied with clearHighlightTypeViewHashMap.
 */
package com.oblera.domain.messaging.ui.actions

import android.view.View

import androidx.collection.SparseArrayCompat

import com.oblera.domain.messaging.utils.MessagingHighlightProvider

class HighlightViewDataSource(
    private val messagingHighlightProvider: MessagingHighlightProvider,
    internal val highlightTypeViewHashMap: SparseArrayCompat<View> = SparseArrayCompat()
) {
    /**
     * Stores the view only if a model exists and both its type and integration name match. A later
     * match for the same type replaces the earlier view.
     */
    fun add(type: Int, integrationName: String, view: View) {
        messagingHighlightProvider.highlightModel?.let {
            if (it.highlightType == type && it.integrationName == integrationName)
                highlightTypeViewHashMap.put(type, view)
        }
    }

    fun add(type: Int, view: View) {
        messagingHighlightProvider.highlightModel?.let {
            if (it.highlightType == type)
                highlightTypeViewHashMap.put(type, view)
        }
    }

    /**
     * Returns null when there is no model. If no view was added for the model's type, for example
     * type 3, the result is (null, style).
     */
    fun highlightViewStylePair(): Pair<View?, Int?>? {
        return messagingHighlightProvider.highlightModel
            ?.let {
                highlightTypeViewHashMap.get(it.highlightType) to it.style
            }
    }

    /**
     * Returns -1 when there is no current model.
     */
    fun highlightViewType(): Int {
        return messagingHighlightProvider.highlightModel?.highlightType ?: -1
    }

    fun clearHighlightTypeViewHashMap() {
        highlightTypeViewHashMap.clear()
    }
}
