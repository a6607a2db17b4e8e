/*
 * Holds two distinct singleton instances, each created once when the class initializes, that
 * implement an empty marker interface and differ only by identity.
 */
package ralnera.models;

public final class ChannelOption implements ChannelOptionBase {
    public static final ChannelOption INSTANCE_A;
    public static final ChannelOption INSTANCE_B;
    static {
        ChannelOption instanceA = new ChannelOption();
        INSTANCE_A = instanceA;
        INSTANCE_B = new ChannelOption();
    }
}
