package com.oblera.trust.core.repository

/**
 * It provides the current timestamp for the class implementing the logic
 * and indicates if a timestamp is outdated or not
 */
interface TimestampValidator {

  /**
   * Return the current time in millis from unix epoch
   */
  fun getCurrentTimestamp(): Long

  /**
   * Check if a stamp is valid or not
   * */
  fun isValid(timestamp: Long): Boolean
}
