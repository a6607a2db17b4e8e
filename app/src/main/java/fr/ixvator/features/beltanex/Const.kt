/*
 * Holds a string constant whose value matches its own name, usable as a key for passing a process
 * result.
 */
package fr.ixvator.features.beltanex

const val EXTRA_PROCESS_RESULT = "EXTRA_PROCESS_RESULT"
