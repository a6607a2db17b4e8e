package com.fenlelia.libraries.dac7.entities

/**
 * The DAC7 reminder stage a banner shows, one for each reminder type of the DAC7 status.
 */
enum class Dac7Status {
    FIRST_REMINDER,
    SECOND_REMINDER,
    THIRD_REMINDER,
    WITHDRAW_BLOCKED,
    PAYMENT_BLOCKED,
}
