package util.function;

import core.FunctionBase;

public interface Function1 extends FunctionBase {
    /**
     * Takes one untyped argument; callers must cast both the argument and the result.
     */
    Object invoke(Object value);
}
