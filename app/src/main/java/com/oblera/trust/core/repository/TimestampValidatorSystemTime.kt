package com.oblera.trust.core.repository

/**
 * Implementation of a validator of timestaps
 *
 * @param expireTime {Long} time in ms
 */
class TimestampValidatorSystemTime(private val expireTime: Long) : TimestampValidator {

  /**
   * Return the current time in millis from unix epoch
   */
  override fun getCurrentTimestamp(): Long = System.currentTimeMillis()

  /**
   * Determine if a timestamp is considered valid based on an expiry time in milliseconds
   *
   * @param timestamp {Long} Timestamp to be checked
   */
  override fun isValid(timestamp: Long): Boolean {
    val currentTime = getCurrentTimestamp()
    val delta = currentTime - timestamp
    // With expireTime 60000, a stamp 59999 ms old is valid and one 60000 ms old is not; future
    // stamps give a negative delta and stay valid.
    return delta < expireTime
  }
}
