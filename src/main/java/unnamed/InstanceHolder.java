/*
 * Keeps one shared DeviceIdHolder in a mutable static field, null until assigned.
 */
package unnamed;

public final class InstanceHolder {
    public static DeviceIdHolder instance;
}
