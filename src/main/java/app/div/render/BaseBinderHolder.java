/*
 * Holds one BaseBinder in a public final field and rejects null at construction.
 */
package app.div.render;

import util.Checks;

public final class BaseBinderHolder {
    public final BaseBinder baseBinder;

    public BaseBinderHolder(BaseBinder baseBinder) {
        Checks.checkNotNullParameter(baseBinder, "baseBinder");
        this.baseBinder = baseBinder;
    }
}
