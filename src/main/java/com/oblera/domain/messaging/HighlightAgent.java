/*
 * Wraps a highlight repository so callers can ask whether a highlight should be shown and can
 * persist the highlight state. Both calls delegate straight to the repository and return its
 * Observable unchanged.
 */
package com.oblera.domain.messaging;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.repositories.repository.HighlightRepository;

import io.reactivex.Observable;

@AutoValue
public abstract class HighlightAgent {

    abstract HighlightRepository highlightRepository();

    public static HighlightAgent create(@NonNull final HighlightRepository repository) {
        return new AutoValue_HighlightAgent(repository);
    }

    public Observable<Boolean> hasToShowHighlight(){
      return highlightRepository().hasToShowHighlight();
    }

    public Observable<Void> persistHighlight(){
      return highlightRepository().persistHighlight();
    }

}
