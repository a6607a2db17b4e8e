package fr.ixvator.ui.fragments.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import fr.ixvator.core.ad.Ad;

/**
 * A simple callback method to interact with a bookmarked item
 */
public interface BookmarkClickListener {

    /**
     * Simple callback call when an item has been bookmarked
     *
     * @param bookmarkView The view symbolizing a bookmark action
     * @param sectionIndex The sectionIndex
     * @param adModel      The thumbnail ad model
     */
    void onBookmarkClick(@NonNull final View bookmarkView, int sectionIndex, @NonNull Ad adModel);

}
