package util.function;

import core.FunctionBase;

public interface ThreeArgFunction extends FunctionBase {
    /**
     * Takes three untyped arguments; the result is a plain Object.
     */
    Object invoke(Object first, Object second, Object third);
}
