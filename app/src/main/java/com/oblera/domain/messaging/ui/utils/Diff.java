package com.oblera.domain.messaging.ui.utils;

/**
 * An item that a list can compare with its new version: the same item (same identity) and the
 * same contents (nothing to redraw).
 */
public interface Diff<T> {

    boolean areItemsTheSame(T newItem);

    boolean areContentsTheSame(T newItem);
}
