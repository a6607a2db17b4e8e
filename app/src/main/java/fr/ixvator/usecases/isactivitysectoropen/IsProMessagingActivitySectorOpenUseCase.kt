/*
 * Declares one shared string constant whose value is a single asterisk.
 */
package fr.ixvator.usecases.isactivitysectoropen

const val ALL_ACTIVITY_SECTORS = "*"
