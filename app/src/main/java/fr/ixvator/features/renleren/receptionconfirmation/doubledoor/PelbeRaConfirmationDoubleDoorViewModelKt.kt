/*
 * Declares the SavedStateHandle key under which the view model stores its screen state.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor

const val DOUBLE_DOOR_UI_STATE = "handle:double_door_ui_state"
