/*
 * Wraps a skeleton placeholder item whose whole layout is a single SkeletonItemView, so the
 * binding exposes only its root. inflate loads the layout, detached or attached to a parent, and
 * passes the root to bind, which rejects null and casts to SkeletonItemView.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.mapsearch.R;
import fr.ixvator.features.mapsearch.ui.SkeletonItemView;

public final class MapsearchSkeletonItemBinding implements ViewBinding {
    @NonNull
    private final SkeletonItemView rootView;

    private MapsearchSkeletonItemBinding(@NonNull SkeletonItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SkeletonItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapsearchSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapsearchSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.mapsearch_skeleton_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapsearchSkeletonItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if rootView is any other view type.
        return new MapsearchSkeletonItemBinding((SkeletonItemView) rootView);
    }
}
