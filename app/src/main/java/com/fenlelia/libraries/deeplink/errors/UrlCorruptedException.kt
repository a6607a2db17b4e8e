/*
 * Has a fixed message and no cause; UriCorruptedException accepts it as cause.
 */
package com.fenlelia.libraries.deeplink.errors

public class UrlCorruptedException() :
    Exception("LBC Android app has received a corrupted URL") {
}
