/*
 * Immutable value implementation of MessageRendererFactory holding the renderer set, the default
 * renderer and the list of location renderers. The constructor rejects null for each of the three
 * with a NullPointerException. equals, hashCode and toString are all derived from those three
 * values, so two instances with equal contents compare equal.
 */
package com.oblera.domain.messaging.ui.conversation;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;

import java.util.List;
import java.util.Set;

final class AutoValue_MessageRendererFactory extends MessageRendererFactory {

  private final Set<RendererFactory> renderers;

  private final RendererFactory defaultRenderer;

  /**
   * The list is stored as given, so bindToLifeCycle adds to this same list object.
   */
  private final List<LocationMessageRenderer> locationMessageRenderers;

  AutoValue_MessageRendererFactory(
      Set<RendererFactory> renderers,
      RendererFactory defaultRenderer,
      List<LocationMessageRenderer> locationMessageRenderers) {
    if (renderers == null) {
      throw new NullPointerException("Null renderers");
    }
    this.renderers = renderers;
    if (defaultRenderer == null) {
      throw new NullPointerException("Null defaultRenderer");
    }
    this.defaultRenderer = defaultRenderer;
    if (locationMessageRenderers == null) {
      throw new NullPointerException("Null locationMessageRenderers");
    }
    this.locationMessageRenderers = locationMessageRenderers;
  }

  @Override
  @NonNull
  public Set<RendererFactory> getRenderers() {
    return renderers;
  }

  @Override
  @NonNull
  RendererFactory getDefaultRenderer() {
    return defaultRenderer;
  }

  @Override
  @NonNull
  List<LocationMessageRenderer> getLocationMessageRenderers() {
    return locationMessageRenderers;
  }

  @Override
  public String toString() {
    return "MessageRendererFactory{"
        + "renderers=" + renderers + ", "
        + "defaultRenderer=" + defaultRenderer + ", "
        + "locationMessageRenderers=" + locationMessageRenderers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessageRendererFactory is accepted and compared through its getters, not only instances
    // of this class.
    if (o instanceof MessageRendererFactory) {
      MessageRendererFactory that = (MessageRendererFactory) o;
      return (this.renderers.equals(that.getRenderers()))
           && (this.defaultRenderer.equals(that.getDefaultRenderer()))
           && (this.locationMessageRenderers.equals(that.getLocationMessageRenderers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next component's hash, with int overflow
    // wrapping; after the first step h is 1000003 XOR the renderer set's hash. Because the
    // location list grows as renderers are bound, an instance's hash and equality change after
    // bindToLifeCycle.
    int h = 1;
    h *= 1000003;
    h ^= renderers.hashCode();
    h *= 1000003;
    h ^= defaultRenderer.hashCode();
    h *= 1000003;
    h ^= locationMessageRenderers.hashCode();
    return h;
  }

}
