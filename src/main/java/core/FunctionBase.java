package core;

/** Marks the function-type interfaces of util.function. */
public interface FunctionBase {}
