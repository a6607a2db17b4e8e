/*
 * Defines a shared string constant naming the event for TalneRex being called.
 */
package fr.ixvator.repositories.talnerex

const val EVENT_NAME_TALNEREX_IS_CALLED = "talnerex_is_called"
