package validation;

/** Checks that an evaluated expression value has the field's type. */
public interface FieldType {
    boolean isTypeValid(Object value);
}
