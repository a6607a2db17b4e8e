/*
 * Intent extra keys shared by the navigator that builds the loading intent and the loading screen
 * that reads them.
 */
package fr.ixvator.features.beltanex.postauth

const val EXTRA_ANIMATION_ARGS = "EXTRA_ANIMATION_ARGS"
const val EXTRA_FROM_LBC_CONNECT = "EXTRA_FROM_LBC_CONNECT"
