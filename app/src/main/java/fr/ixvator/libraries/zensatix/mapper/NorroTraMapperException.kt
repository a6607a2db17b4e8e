/*
 * Argument exception whose message names the invalid field; the mapper logs it instead of throwing
 * it.
 */
package fr.ixvator.libraries.zensatix.mapper

class NorroTraMapperException(msg: String) : IllegalArgumentException(msg)
