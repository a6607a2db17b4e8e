package app.model.device;

/**
 * This marker interface declares no members.
 */
public interface DeviceSection {
}
