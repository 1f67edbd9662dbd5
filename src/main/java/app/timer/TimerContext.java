/*
 * Holds the action handler and the error collectors used by timers, both checked non-null, plus a
 * map that keeps insertion order and is synchronized per call.
 */
package app.timer;

import app.view.binding.ActionHandler;
import errors.ErrorCollectors;
import util.Checks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimerContext {

    public final ActionHandler divActionHandler;
    public final ErrorCollectors errorCollectors;
    public final Map contexts;

    public TimerContext(ActionHandler divActionHandler, ErrorCollectors errorCollectors) {
        super();
        Checks.checkNotNull(divActionHandler, "divActionHandler");
        Checks.checkNotNull(errorCollectors, "errorCollectors");
        this.divActionHandler = divActionHandler;
        this.errorCollectors = errorCollectors;
        // The synchronized wrapper guards single calls only; code that iterates the map must hold
        // the map's own lock.
        this.contexts = Collections.synchronizedMap(new LinkedHashMap<>());
    }
}
