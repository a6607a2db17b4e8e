// A stand-in for Firebase Performance's method trace annotation (com.google.firebase:firebase-perf), not
// the real library: Central serves it, but it runs only on an initialized FirebaseApp, whose project
// options the tree does not hold. Without the plugin that reads it, it times nothing.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface AddTrace {
    String name();
}
