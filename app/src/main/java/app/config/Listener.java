/*
 * Marker interface that makes every implementation a Kotlin one-argument function type.
 */
package app.config;

import kotlin.jvm.functions.Function1;

public interface Listener extends Function1 {
}
