package android.net

import java.net.URI

/**
 * The same address as a java.net.URI (its callers read query parameters through DomainUtils).
 */
fun Uri.toURI(): URI = URI.create(toString())
