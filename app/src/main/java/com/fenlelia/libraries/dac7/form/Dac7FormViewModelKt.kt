/*
 * Defines the saved-state key shared by the form view model.
 */
@file:JvmName("Dac7FormViewModelKt")

package com.fenlelia.libraries.dac7.form

const val SAVED_STATE_FLOW = "dac7_form:saved_state:state_flow"
