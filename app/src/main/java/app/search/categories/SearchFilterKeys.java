/*
 * Holds two fixed lists of search filter key names, one for real estate and one for holiday
 * rentals, each in alphabetical order.
 */
package app.search.categories;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SearchFilterKeys {
    /**
     * Eighteen keys; display_mode, search_order, shippable_widgets and step_number also appear in
     * the holiday list below.
     */
    public static final List realEstateFilterKeys = CollectionsKt.listOf(new String[]{"display_mode", "energy_rate", "floor_property", "furnished",
            "immo_sell_type", "land_plot_surface_max", "land_plot_surface_min", "lease_type", "outside_access",
            "real_estate_type", "rooms_max", "rooms_min", "search_order", "shippable_widgets", "specificities",
            "square_max", "square_min", "step_number"});
    /**
     * Nineteen keys, covering bedrooms, capacity, dates and hotel or ldv equipment and services.
     */
    public static final List holidaysFilterKeys = CollectionsKt.listOf(new String[]{"bedrooms_max", "bedrooms_min", "bookable", "capacity_max",
            "capacity_min", "date_max", "date_min", "display_mode", "holidays_real_estate_type", "hotel_equipment",
            "hotel_grading", "hotel_other_prestation", "hotel_room_equipment", "ldv_equipment", "ldv_outside_equipment",
            "ldv_service", "search_order", "shippable_widgets", "step_number"});
}
