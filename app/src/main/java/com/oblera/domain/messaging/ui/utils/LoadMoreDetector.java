/*
 * Scroll listener that calls Listener.onLoadMore once the last item comes into view, then stays
 * quiet until stopLoading is called; setEnabled switches detection off and on.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

@AutoValue
public abstract class LoadMoreDetector extends RecyclerView.OnScrollListener {

    private boolean enabled = true;
    private boolean loading;

    public static LoadMoreDetector create(LinearLayoutManager layoutManager, Listener listener) {
        return new AutoValue_LoadMoreDetector(layoutManager, listener);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void stopLoading() {
        loading = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager().getChildCount();
        int totalItemCount = layoutManager().getItemCount();
        int firstVisibleItemPosition = layoutManager().findFirstVisibleItemPosition();

        // Example: 10 visible children starting at position 40 of 50 items give 50 >= 50, so
        // loading is requested. The loading flag then blocks repeated calls on every further
        // scroll event.
        if (enabled && !loading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {

            if (MessagingExtensionsKt.isNotNull(listener())) {
                ObjectsUtilsKt.requireNonNull(listener()).onLoadMore();
                // The flag is set only when a listener was present, so without one every scroll
                // past the end checks again.
                loading = true;
            }
        }
    }

    @NonNull
    abstract LinearLayoutManager layoutManager();

    @Nullable
    abstract Listener listener();

    public interface Listener {

        void onLoadMore();

    }

}
