/*
 * Runtime-retained annotation with no elements, readable through reflection as a marker.
 */
package app.timeout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Backoff {}
