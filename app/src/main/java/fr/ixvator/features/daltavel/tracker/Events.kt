package fr.ixvator.features.daltavel.tracker

// Keys

/** Associated value for the [eventName] field,
 * as advised in the tracking plan. */
internal const val EVENT_NAME_VALUE = "payment"

/** Data Layer tracking plan key. */
internal const val DATA_LAYER_KEY_PROJECT_NAME = "project_name"

/** Associated value for the [projectName] field in DataLayer,
 * as advised in the tracking plan. */
internal const val PROJECT_NAME_VALUE_BALANCE = "property_balance"

/** Associated value for the [projectName] field in DataLayer,
 * as advised in the tracking plan. */
internal const val PROJECT_NAME_VALUE_WITHDRAWING = "property_withdrawing"

/** Data Layer tracking plan key. */
internal const val DATA_LAYER_KEY_STEP_NAME = "step_name"

/** Data Layer tracking plan key. */
internal const val DATA_LAYER_KEY_ACTION = "action"

/** Data Layer tracking plan key. */
internal const val DATA_LAYER_KEY_ACTION_VALUE = "action_value"

/** Data Layer tracking plan key. */
internal const val DATA_LAYER_KEY_ENTRY_POINT = "entry_point"
