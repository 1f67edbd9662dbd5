package util.function;

import core.FunctionBase;

/**
 * Declares no invoke method; it only marks the type as a FunctionBase.
 */
public interface Function14 extends FunctionBase {}
