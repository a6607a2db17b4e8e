/*
 * Looks up a class by name at runtime to detect optional libraries. getClassIfPresent returns a
 * new instance through the no-argument constructor, but only when the class implements
 * MessagingTracker. isPresent only checks that the class can be loaded.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.tracking.MessagingTracker
import timber.log.Timber

/**
 * Class checker for optional libraries with defined interface
 * eg:s MessagingTracker
 */
class ClassChecker {
    fun <T> getClassIfPresent(classPath: String): T? {
        try {
            val classReference: Class<*>? = Class.forName(classPath)
            if (classReference != null && MessagingTracker::class.java.isAssignableFrom(classReference)) {
                // The cast to T is unchecked because of erasure, so a T that doesn't match fails
                // at the caller's use site, not here.
                return classReference.newInstance() as T
            }
        } catch (e: ClassNotFoundException) {
            Timber.i("Oblera MessagingTracking not found in the classpath")
        } catch (e: InstantiationException) {
            Timber.i("Oblera MessagingTracking gave an exception while instantiating: %s", e.message)
        } catch (e: IllegalAccessException) {
            Timber.i("Oblera MessagingTracking has no public to constructor: %s", e.message)
        }

        // Null covers a missing class, a class that isn't a MessagingTracker, and a failed
        // instantiation.
        return null
    }

    fun isPresent(classPath: String): Boolean {
        return try {
            Class.forName(classPath)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
