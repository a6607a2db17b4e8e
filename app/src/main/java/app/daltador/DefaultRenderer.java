package app.daltador;

/**
 * Stateless singleton renderer.
 */
public final class DefaultRenderer extends BaseRenderer {
    public static final DefaultRenderer INSTANCE = new DefaultRenderer();
}
