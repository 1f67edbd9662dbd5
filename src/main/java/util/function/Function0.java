package util.function;

import core.FunctionBase;

/**
 * Takes no arguments and returns an untyped Object result.
 */
public interface Function0 extends FunctionBase {
    /**
     * Takes no arguments; any result comes back as a plain Object.
     */
    Object invoke();
}
