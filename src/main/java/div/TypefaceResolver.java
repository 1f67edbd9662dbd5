package div;

/** Picks the typefaces of a div's text. */
public class TypefaceResolver {
}
