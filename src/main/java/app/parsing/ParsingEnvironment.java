package app.parsing;

import parsing.ErrorLogger;

/** What a template reader gets besides the JSON: where to report the fields it rejects. */
public interface ParsingEnvironment {
    ErrorLogger getLogger();

    /**
     * By default the resolver reports to the same logger as parsing.
     */
    default ErrorLogger resolverScope() {
        return getLogger();
    }
}
