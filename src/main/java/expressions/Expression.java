/*
 * Models a field value that is either fixed (Constant) or computed through an ExpressionResolver
 * (Mutable). Mutable parses its raw text into an Evaluable once, at construction. Mutable.evaluate
 * hands the key, raw text, parsed form, converter, validator, field type and logger to
 * resolver.get. If that throws a ParsingException, the error is logged, reported to the resolver
 * and replaced by the fallback's value. observe subscribes through the resolver and calls back
 * with each new evaluation, and addObserver adds one immediate call first.
 */
package expressions;

import common.Disposable;
import evaluation.Evaluable;
import parsing.ErrorLogger;
import parsing.ParsingException;
import androidx.fragment.app.ExpressionChangeCallback;
import kotlin.jvm.functions.Function1;
import validation.FieldType;
import app.validation.ValueValidator;

/** A template field's value: either fixed, or an expression over the div's variables. */
public abstract class Expression<T> {
    public abstract T evaluate(ExpressionResolver resolver);

    /** Calls callback with the new value whenever it changes; a fixed value never calls it. */
    public abstract Disposable observe(ExpressionResolver resolver, Function1 callback);

    /** Calls callback with the value now, then as observe does. */
    public Disposable addObserver(ExpressionResolver resolver, Function1 callback) {
        // The current value is delivered before subscribing, so if evaluate throws, no
        // subscription is made.
        callback.invoke(evaluate(resolver));
        return observe(resolver, callback);
    }

    public static <T> Expression<T> constant(T value) {
        return new Constant<>(value);
    }

    public static final class Constant<T> extends Expression<T> {
        public final T value;

        public Constant(T value) {
            this.value = value;
        }

        @Override
        public T evaluate(ExpressionResolver resolver) {
            return value;
        }

        @Override
        public Disposable observe(ExpressionResolver resolver, Function1 callback) {
            // A constant never changes, so the shared EMPTY handle is returned, and closing it
            // does nothing.
            return Disposable.EMPTY;
        }

        @Override
        public boolean equals(Object o) {
            // Constants are equal when their values are equal, null included, and hashCode uses
            // the same value to match.
            return o instanceof Constant && java.util.Objects.equals(value, ((Constant<?>) o).value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }
    }

    public static final class Mutable<T> extends Expression<T> {
        public final String expressionKey;
        public final String rawExpression;
        public final Evaluable evaluable;
        public final Function1<Object, Object> converter;
        public final ValueValidator validator;
        public final FieldType fieldType;
        public final ErrorLogger logger;
        public final Expression<T> fallback;

        public Mutable(String expressionKey, String rawExpression, Function1<Object, Object> converter,
                ValueValidator validator, FieldType fieldType, ErrorLogger logger, Expression<T> fallback) {
            this.expressionKey = expressionKey;
            this.rawExpression = rawExpression;
            // Parsing happens here, so an unclosed @{ throws from the constructor rather than from
            // evaluate.
            this.evaluable = new Evaluable(rawExpression);
            this.converter = converter;
            this.validator = validator;
            this.fieldType = fieldType;
            this.logger = logger;
            this.fallback = fallback;
        }

        /** A value that fails is logged and replaced by the fallback; with no fallback it is thrown. */
        @SuppressWarnings("unchecked")
        @Override
        public T evaluate(ExpressionResolver resolver) {
            try {
                return (T) resolver.get(expressionKey, rawExpression, evaluable, converter, validator, fieldType, logger);
            } catch (ParsingException e) {
                // logger may be null, but the resolver is told of every failure either way.
                if (logger != null) {
                    logger.logError(e);
                }
                resolver.onResolveFailed(e);
                // With no fallback the failure reaches the caller. Otherwise the fallback's own
                // evaluate runs, and a Mutable fallback follows the same rule.
                if (fallback == null) {
                    throw e;
                }
                return fallback.evaluate(resolver);
            }
        }

        @Override
        public Disposable observe(ExpressionResolver resolver, Function1 callback) {
            // The variable names found at parse time are passed along with the raw text.
            return resolver.subscribeToExpression(rawExpression, evaluable.variables, (ExpressionChangeCallback) () -> {
                try {
                    // A ParsingException ends only this callback, because evaluate has already
                    // logged it and told the resolver; other exceptions still propagate.
                    callback.invoke(evaluate(resolver));
                } catch (ParsingException ignored) {
                    // already logged by evaluate
                }
                return null;
            });
        }
    }
}
