package app.validation;

public interface ValueValidator {
    boolean c(Object value);
}
