package util.function;

import core.FunctionBase;

public interface ThreeArgFunction<P1, P2, P3, R> extends FunctionBase {
    /**
     * Takes three arguments of the types given to the interface.
     */
    R invoke(P1 first, P2 second, P3 third);
}
