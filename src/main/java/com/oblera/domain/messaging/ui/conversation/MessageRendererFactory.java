/*
 * Chooses a message renderer for each message and forwards host lifecycle events to bound location
 * renderers. getRendererType asks each registered factory whether it accepts a message and falls
 * back to the default renderer; getRenderer maps the returned type back to a factory the same way.
 * Location renderers register through bindToLifeCycle, and each lifecycle method calls the
 * matching method on every bound renderer in the order they were bound.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AutoValue
public abstract class MessageRendererFactory implements RendererFactory.RendererLifeCycleBinder {

    public static MessageRendererFactory create(Set<RendererFactory> renderers, @NonNull RendererFactory defaultRenderer) {
        // A null set becomes an empty HashSet, so every message then goes to the default renderer,
        // while a null default renderer makes the constructor throw. The location list starts as
        // an empty, growable ArrayList.
        return new AutoValue_MessageRendererFactory(renderers == null ? new HashSet<>() : renderers, defaultRenderer, new ArrayList<>());
    }

    public int getRendererType(@NonNull MessageModel message) {
        // The first accepting factory in the set's iteration order wins; for a HashSet that order
        // is unspecified, so factories whose isValid checks overlap can give different results.
        for (RendererFactory factory : getRenderers()) {
            if (factory.isValid(message)) {
                return factory.getRenderType(message);
            }
        }
        return getDefaultRenderer().getRenderType(message);
    }

    /**
     * The type is expected to come from getRendererType; a type that no factory claims yields the
     * default renderer.
     */
    public RendererFactory getRenderer(int type) {
        for (RendererFactory factory : getRenderers()) {
            if (factory.isFactoryType(type)) {
                return factory;
            }
        }
        return getDefaultRenderer();
    }

    public abstract
    @NonNull
    Set<RendererFactory> getRenderers();

    @Override public void bindToLifeCycle(@NonNull LocationMessageRenderer locationMessageRenderer) {
        // The list allows duplicates, so binding the same renderer twice makes it receive each
        // lifecycle call twice.
        getLocationMessageRenderers().add(locationMessageRenderer);
    }

    abstract @NonNull RendererFactory getDefaultRenderer();

    abstract @NonNull List<LocationMessageRenderer> getLocationMessageRenderers();

    public void onResume() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onResume();
        }
    }


    public void onPause() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onPause();
        }
    }

    public void onStop() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onStop();
        }
    }

    public void onDestroy() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onDestroy();
        }
    }

    public void onLowMemory() {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onLowMemory();
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        for (LocationMessageRenderer renderer : getLocationMessageRenderers()) {
            renderer.onSaveInstanceState(bundle);
        }
    }
}
