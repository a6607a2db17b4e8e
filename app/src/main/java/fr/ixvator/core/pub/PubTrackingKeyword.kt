/*
 * Lets a tracking keyword be written as "key" to listOf(values).
 */
package fr.ixvator.core.pub

import app.tracking2.PubTrackingKeyword

infix fun String.to(that: List<String>): PubTrackingKeyword = PubTrackingKeyword(this, that)
