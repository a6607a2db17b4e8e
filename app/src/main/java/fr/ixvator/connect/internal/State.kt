/*
 * Lists the stages an auth flow can be in, with IDLE as the resting stage.
 */
package fr.ixvator.connect.internal

internal enum class State {
    IDLE, OBTAIN_CONFIGURATION, SIGN_IN_REQUEST, TOKEN_EXCHANGE, SIGN_OUT_REQUEST
}
