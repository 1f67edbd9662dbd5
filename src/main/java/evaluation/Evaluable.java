package evaluation;

/** A parsed expression. */
public interface Evaluable {
}
