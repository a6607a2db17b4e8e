/*
 * Two shared ChannelKind instances, Push and Badge, compared only by reference.
 */
package app.notification.model;

public final class ChannelKind implements ChannelKindMarker {
    public static final ChannelKind Push = new ChannelKind();
    public static final ChannelKind Badge = new ChannelKind();
}
