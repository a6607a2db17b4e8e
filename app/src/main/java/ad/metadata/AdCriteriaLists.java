package ad.metadata;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Lists of keys used for housing ad information.
 */
public abstract class AdCriteriaLists {

    /**
     * Keys used to identify housing-related rules.
     */
    public static final List<String> housingRuleKeys = CollectionsKt.listOf(
            "check_in",
            "check_out",
            "pet_accepted",
            "smoker_accepted"
    );

    /**
     * Keys used to identify amenities offered by a housing ad.
     */
    public static final List<String> amenityKeys = CollectionsKt.listOf(
            "free_wifi",
            "free_parking",
            "swimming_pool",
            "air_conditioner",
            "television",
            "sheet_linen",
            "cleaning",
            "garden"
    );
}
