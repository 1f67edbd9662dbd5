/*
 * Holds variable values by name and evaluates expressions against them. set stores a value and
 * runs the callbacks that subscribeToExpression registered under that name. get evaluates,
 * converts and checks a value, and fails with ParsingException. Both maps are plain HashMaps with
 * no locking.
 */
package state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import common.Disposable;
import evaluation.Evaluable;
import expressions.ExpressionResolver;
import kotlin.jvm.functions.Function1;
import parsing.ErrorLogger;
import parsing.ParsingException;
import androidx.fragment.app.ExpressionChangeCallback;
import validation.FieldType;
import app.validation.ValueValidator;

/** The variables of a div view; it resolves the expressions over them and tells when they change. */
public class VariableProvider implements ExpressionResolver {
    public final HashMap<String, Object> values = new HashMap<>();
    public final HashMap<String, ArrayList<ExpressionChangeCallback>> observers = new HashMap<>();

    public void set(String name, Object value) {
        // Only an existing, equal value is skipped, so a first set to null still stores the value
        // and notifies.
        if (values.containsKey(name) && Objects.equals(values.get(name), value)) {
            return;
        }
        values.put(name, value);
        ArrayList<ExpressionChangeCallback> list = observers.get(name);
        if (list != null) {
            // Iterating over a copy lets a callback subscribe or dispose while the loop runs
            // without a ConcurrentModificationException.
            for (ExpressionChangeCallback callback : new ArrayList<>(list)) {
                callback.invoke();
            }
        }
    }

    @Override
    public Object get(String expressionKey, String rawExpression, Evaluable evaluable, Function1<Object, Object> converter,
            ValueValidator validator, FieldType fieldType, ErrorLogger logger) {
        Object value = evaluable.evaluate(values);
        try {
            // Conversion runs before the type and validator checks, so those checks see the
            // converted value.
            if (converter != null) {
                value = converter.invoke(value);
            }
        } catch (RuntimeException e) {
            throw new ParsingException("Value of '" + rawExpression + "' for key '" + expressionKey + "' can't be converted", e);
        }
        // A null result is rejected even when no field type or validator is given.
        if (value == null || (fieldType != null && !fieldType.isTypeValid(value)) || (validator != null && !validator.isValid(value))) {
            throw new ParsingException("Value '" + value + "' of '" + rawExpression + "' for key '" + expressionKey + "' is not valid");
        }
        return value;
    }

    @Override
    public Disposable subscribeToExpression(String rawExpression, List<?> variableNames, ExpressionChangeCallback callback) {
        for (Object name : variableNames) {
            // A name listed twice adds the callback twice. Disposing removes one occurrence per
            // listing, so the counts stay paired.
            observers.computeIfAbsent((String) name, k -> new ArrayList<>()).add(callback);
        }
        return () -> {
            for (Object name : variableNames) {
                observers.get(name).remove(callback);
            }
        };
    }

    @Override
    public void onResolveFailed(ParsingException e) {
    }
}
