/*
 * Empty marker interface, annotated @Keep so code shrinking keeps it by name.
 */
package fr.ixvator.repositories.login.entities

import androidx.annotation.Keep

@Keep
public interface SocialHandlerCallbackFailure
