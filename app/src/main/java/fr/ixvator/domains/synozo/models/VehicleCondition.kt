package fr.ixvator.domains.synozo.models

/**
 * Utility model class to retrieve the current state of a given vehicle
 * from the seller point of view (in best or worst state).
 */
enum class VehicleCondition {
    /**
     * The seller consider this vehicle to be like a new one.
     */
    NEW,
    /**
     * The seller consider this vehicle to be like "perfect" one.
     */
    EXCELENT,
    /**
     * The seller consider this vehicle to be like a ok one.
     */
    GOOD,
    /**
     * The seller consider this vehicle to be like a not so ok one.
     */
    AVERAGE,
    /**
     * The seller consider this vehicle to be like a not really ok one.
     */
    BROKEN,
    /**
     * A Vehicle Condition did not map any values from the backend.
     */
    UNKNOWN
}
