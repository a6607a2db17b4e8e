/*
 * Gives typed access to the views of the no-result full-screen layout, whose root is a
 * NestedScrollView holding a title, a description, an image and two BrikkeButtons. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id and builds the binding
 * only when all five are found, so each public field is set once and is never null afterwards.
 */
package fr.ixvator.search.noresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.search.noresults.R;

public final class SearchNoResultFragmentFullScreenBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView listingNoResultDescription;

    @NonNull
    public final ImageView listingNoResultImage;

    @NonNull
    public final TextView listingNoResultTitle;

    @NonNull
    public final BrikkeButton reformulateSearch;

    @NonNull
    public final BrikkeButton saveSearch;

    /**
     * Private, so instances come only from bind, after every child lookup has succeeded.
     */
    private SearchNoResultFragmentFullScreenBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView listingNoResultDescription, @NonNull ImageView listingNoResultImage,
            @NonNull TextView listingNoResultTitle, @NonNull BrikkeButton reformulateSearch,
            @NonNull BrikkeButton saveSearch) {
        this.rootView = rootView;
        this.listingNoResultDescription = listingNoResultDescription;
        this.listingNoResultImage = listingNoResultImage;
        this.listingNoResultTitle = listingNoResultTitle;
        this.reformulateSearch = reformulateSearch;
        this.saveSearch = saveSearch;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchNoResultFragmentFullScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached to any view group and the
        // caller must add it where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchNoResultFragmentFullScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When a parent is present it only supplies layout
        // params. Attaching is done below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.search_no_result_fragment_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchNoResultFragmentFullScreenBinding bind(@NonNull View rootView) {
        // The first child view that cannot be found leaves the block with its id kept in `id`.
        int id;
        missingId: {
            id = R.id.listingNoResultDescription;
            TextView listingNoResultDescription = ViewBindings.findChildViewById(rootView, id);
            if (listingNoResultDescription == null) {
                break missingId;
            }

            id = R.id.listingNoResultImage;
            ImageView listingNoResultImage = ViewBindings.findChildViewById(rootView, id);
            if (listingNoResultImage == null) {
                break missingId;
            }

            id = R.id.listingNoResultTitle;
            TextView listingNoResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (listingNoResultTitle == null) {
                break missingId;
            }

            id = R.id.reformulateSearch;
            BrikkeButton reformulateSearch = ViewBindings.findChildViewById(rootView, id);
            if (reformulateSearch == null) {
                break missingId;
            }

            id = R.id.saveSearch;
            BrikkeButton saveSearch = ViewBindings.findChildViewById(rootView, id);
            if (saveSearch == null) {
                break missingId;
            }

            // The cast requires the passed root to be a NestedScrollView; any other view type
            // fails here with a ClassCastException.
            return new SearchNoResultFragmentFullScreenBinding((NestedScrollView) rootView,
                    listingNoResultDescription, listingNoResultImage, listingNoResultTitle,
                    reformulateSearch, saveSearch);
        }
        // getResourceName turns the id into its package:type/entry form, for example one ending in
        // id/saveSearch when the last lookup failed, so the message names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
