package app.platform;

/** Marks the SwitchHandler kinds (19 to 21) that name a device or app attribute for a library version. */
public interface VersionProvider {
}
