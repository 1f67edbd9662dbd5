/*
 * Bundles four collaborators into one object so they can be passed together: a BaseBinder, a
 * typeface resolver, a variable binder and error collectors. Each one is null-checked in the
 * constructor before it is stored in a final field, so a missing dependency fails when the bundle
 * is built rather than later when it is used.
 */
package app.div.render;

import div.TypefaceResolver;
import errors.ErrorCollectors;
import util.Checks;
import variables.VariableBinder;

public final class DivBinders {
    public final BaseBinder baseBinder;
    public final ErrorCollectors errorCollectors;
    public final TypefaceResolver typefaceResolver;
    public final VariableBinder variableBinder;

    public DivBinders(BaseBinder baseBinder, TypefaceResolver typefaceResolver, VariableBinder variableBinder, ErrorCollectors errorCollectors) {
        Checks.checkNotNullParameter(baseBinder, "baseBinder");
        Checks.checkNotNullParameter(typefaceResolver, "typefaceResolver");
        Checks.checkNotNullParameter(variableBinder, "variableBinder");
        Checks.checkNotNullParameter(errorCollectors, "errorCollectors");
        this.baseBinder = baseBinder;
        this.typefaceResolver = typefaceResolver;
        this.variableBinder = variableBinder;
        this.errorCollectors = errorCollectors;
    }
}
