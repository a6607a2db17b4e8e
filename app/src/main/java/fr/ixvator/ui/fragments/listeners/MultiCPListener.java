package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.entities.City;

import java.util.ArrayList;

/**
 * Supplies the cities excluded from a multi postal code search and asks for adapter cleanup on
 * text change.
 */
public interface MultiCPListener {
    /**
     * Return the cities excluded from our search
     * @return cities excluded from our search
     */
    ArrayList<City> onExcludedCityRequired();

    /**
     * The Adapter should be cleaned
     * @param shouldClean the text that triggered the cleaning
     */
    void onAdapterShouldBeCleaned(CharSequence shouldClean);
}
