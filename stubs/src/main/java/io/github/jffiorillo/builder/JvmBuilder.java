// A stand-in for the JvmBuilder annotation (io.github.jffiorillo jvmbuilder), not the real library: no reachable
// registry serves it. It only marks the classes whose builders (the JvmBuilder_* classes) stand in the sources.
package io.github.jffiorillo.builder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface JvmBuilder {
}
