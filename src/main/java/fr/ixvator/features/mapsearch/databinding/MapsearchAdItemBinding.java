/*
 * Wraps a map search ad item whose layout root is a single AdItemView, so the binding carries no
 * child references. inflate loads the layout, optionally attaches it, and passes the root to bind,
 * which rejects null and casts to AdItemView.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.mapsearch.R;
import fr.ixvator.features.mapsearch.ui.AdItemView;

public final class MapsearchAdItemBinding implements ViewBinding {
    @NonNull
    private final AdItemView rootView;

    private MapsearchAdItemBinding(@NonNull AdItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AdItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapsearchAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapsearchAdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.mapsearch_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapsearchAdItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not an AdItemView.
        return new MapsearchAdItemBinding((AdItemView) rootView);
    }
}
