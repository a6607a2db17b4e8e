package orderdetails2;

/**
 * Empty interface; it only tags the types that implement it.
 */
public interface FlowMarker {
}
