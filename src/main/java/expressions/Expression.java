package expressions;

/** A template field's value (smallest form until the div views' part lands). */
public abstract class Expression<T> {
    public abstract T evaluate(ExpressionResolver resolver);

    public static <T> Expression<T> constant(T value) {
        return new Expression<T>() {
            @Override
            public T evaluate(ExpressionResolver resolver) {
                return value;
            }
        };
    }
}
