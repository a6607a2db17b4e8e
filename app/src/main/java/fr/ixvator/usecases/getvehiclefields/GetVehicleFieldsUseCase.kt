package fr.ixvator.usecases.getvehiclefields

/**
 * Plain string values for the pro and part user types.
 */
const val USER_TYPE_PRO = "pro"

const val USER_TYPE_PART = "part"
