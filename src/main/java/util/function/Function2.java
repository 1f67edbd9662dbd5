package util.function;

import core.FunctionBase;

public interface Function2 extends FunctionBase {
    /**
     * Takes two untyped arguments; the result is a plain Object.
     */
    Object invoke(Object first, Object second);
}
