package fr.ixvator.ui.fragments.listeners;

import androidx.annotation.Nullable;

import fr.ixvator.repositories.prostores.entities.ProStore;
import fr.ixvator.repositories.search.SearchRequestModel;

/**
 * A simple callback interface to notify an ad selection, with an optional search request and an optional pro store
 */
public interface AdSelectionListener {

    /**
     * Simple callback call when an ad has been selected
     *
     * @param selectedSectionPosition The selected section position
     * @param position                The selected ad position
     * @param searchRequestModel      The optional search request
     * @param proStore                The optional pro store
     */
    void onSelectAd(int selectedSectionPosition, int position, @Nullable final SearchRequestModel searchRequestModel, @Nullable final ProStore proStore);
}
