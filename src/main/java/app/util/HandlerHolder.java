/*
 * Shares two SwitchHandler constants, built with 17 and 18, as implicitly static fields.
 */
package app.util;

import app.ads.SwitchHandler;

public interface HandlerHolder {
    SwitchHandler firstHandler = new SwitchHandler(17);
    SwitchHandler secondHandler = new SwitchHandler(18);
}
