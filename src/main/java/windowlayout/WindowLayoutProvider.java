package windowlayout;

/**
 * Exposes the MeltaRexContent singleton as a constant shared by every implementer.
 */
public interface WindowLayoutProvider {
    public static final MeltaRexContent meltaRexContent = MeltaRexContent.INSTANCE;
}
