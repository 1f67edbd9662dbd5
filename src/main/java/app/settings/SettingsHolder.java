/*
 * Holds one AppServices instance, created when the class loads and shared statically.
 */
package app.settings;

import app.core.AppServices;

public abstract class SettingsHolder {

    public static final AppServices instance = new AppServices();
}
