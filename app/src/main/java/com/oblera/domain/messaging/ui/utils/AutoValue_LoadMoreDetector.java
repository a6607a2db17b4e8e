/*
 * Holds the layout manager and optional listener behind LoadMoreDetector's abstract accessors and
 * gives the detector value semantics: equality, hashing and the text form depend on those two
 * fields only, so the enabled and loading flags kept in LoadMoreDetector play no part in them.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

final class AutoValue_LoadMoreDetector extends LoadMoreDetector {

    private final LinearLayoutManager layoutManager;
    private final Listener listener;

    AutoValue_LoadMoreDetector(LinearLayoutManager layoutManager, @Nullable Listener listener) {
        // A missing layout manager fails here at construction, which lets onScrolled rely on
        // layoutManager() being non-null.
        if (layoutManager == null) {
            throw new NullPointerException("Null layoutManager");
        }
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @NonNull
    @Override
    LinearLayoutManager layoutManager() {
        return layoutManager;
    }

    @Nullable
    @Override
    Listener listener() {
        return listener;
    }

    @Override
    public String toString() {
        return "LoadMoreDetector{"
                + "layoutManager=" + layoutManager + ", "
                + "listener=" + listener
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LoadMoreDetector is compared through its accessors, and a null listener equals only
        // another null listener.
        if (o instanceof LoadMoreDetector) {
            LoadMoreDetector that = (LoadMoreDetector) o;
            return this.layoutManager.equals(that.layoutManager())
                    && (this.listener == null ? that.listener() == null : this.listener.equals(that.listener()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= layoutManager.hashCode();
        h$ *= 1000003;
        // A null listener contributes 0, which keeps the hash consistent with equals.
        h$ ^= (listener == null) ? 0 : listener.hashCode();
        return h$;
    }

}
