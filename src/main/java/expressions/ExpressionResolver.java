package expressions;

import java.util.List;

import androidx.fragment.app.ExpressionChangeCallback;

import org.json.JSONObject;

import app.parsing.ParsingEnvironment;
import common.Disposable;
import evaluation.Evaluable;
import kotlin.jvm.functions.Function1;
import parsing.ErrorLogger;
import parsing.ParsingException;
import util.Checks;
import validation.FieldType;
import app.validation.ValueValidator;

/** Evaluates the expressions of a div against its variables and tells when they change. */
public interface ExpressionResolver {
    /** The value of rawExpression, converted, type-checked and validated; throws ParsingException. */
    Object get(String expressionKey, String rawExpression, Evaluable evaluable, Function1<Object, Object> converter,
            ValueValidator validator, FieldType fieldType, ErrorLogger logger);

    /** Calls callback each time one of the variables changes, until the result is closed. */
    Disposable subscribeToExpression(String rawExpression, List<?> variableNames, ExpressionChangeCallback callback);

    /**
     * Mutable calls this after logging and before it falls back or rethrows.
     */
    void onResolveFailed(ParsingException e);

    /** The logger of env for reads of json; both must be given. */
    static ErrorLogger scope(JSONObject json, String jsonName, ParsingEnvironment env, String envName) {
        // Both checks run before env is used, so a null argument is reported under the name given;
        // json itself is never read.
        Checks.checkNotNullParameter(json, jsonName);
        Checks.checkNotNullParameter(env, envName);
        return env.getLogger();
    }
}
