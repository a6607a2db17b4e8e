package app.daltador;

/**
 * Stateless singleton renderer.
 */
public final class AlternateRenderer extends BaseRenderer {
    public static final AlternateRenderer INSTANCE = new AlternateRenderer();
}
