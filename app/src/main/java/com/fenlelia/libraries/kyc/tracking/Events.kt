/*
 * These are the keys under which Event.dataLayer stores project, step, action, action value and
 * entry point.
 */
package com.fenlelia.libraries.kyc.tracking

const val DATA_LAYER_KEY_PROJECT_NAME = "project_name"
const val DATA_LAYER_KEY_STEP_NAME = "step_name"
const val DATA_LAYER_KEY_ACTION = "action"
const val DATA_LAYER_KEY_ACTION_VALUE = "action_value"
const val DATA_LAYER_KEY_ENTRY_POINT = "entry_point"
