/*
 * Constant labels for the A and B variants of experiments.
 */
package com.fenlelia.libraries.experiments

const val A_VARIANT = "A"

const val B_VARIANT = "B"
