package expressions;

import androidx.fragment.app.k_2;

import app.validation.ValueValidator;

import common.Disposable;

import evaluation.Evaluable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import parsing.ErrorLogger;
import parsing.ParsingException;

import validation.FieldType;

/** Evaluates a field's expression and tells subscribers when its variables change. */
public interface ExpressionResolver {
    Object get(String expressionKey, String rawExpression, Evaluable evaluable, Function1<Object, Object> converter,
            ValueValidator validator, FieldType fieldType, ErrorLogger logger);

    Disposable subscribeToExpression(String rawExpression, List<?> variables, k_2 callback);

    void onResolveFailed(ParsingException e);
}
