package modalinjection;

/**
 * The component type that OldVehicleHistoryReportModalFragment's Hilt base resolves on attach; the
 * fragment has no injected members, so it declares none.
 */
public interface OldVehicleHistoryReportModalFragmentInjector {
}
