/*
 * Finds every @{...} part when an Evaluable is built and keeps the trimmed names in order;
 * evaluate then fills those names in from a map.
 */
package evaluation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import parsing.ParsingException;

/**
 * A parsed expression: "@{name}" stands for the variable's value, and any other text with
 * @{...} parts is a string template over the variables.
 */
public final class Evaluable {
    public final String rawExpression;
    public final List<String> variables = new ArrayList<>();

    public Evaluable(String rawExpression) {
        this.rawExpression = rawExpression;
        int start = 0;
        // Scanning resumes after each closing brace. For example, "Hi @{ a }, @{b}" gives the
        // variables [a, b].
        while ((start = rawExpression.indexOf("@{", start)) >= 0) {
            int end = rawExpression.indexOf('}', start);
            // An opening @{ with no closing brace fails during construction, not during
            // evaluation.
            if (end < 0) {
                throw new ParsingException("Unclosed expression in '" + rawExpression + "'");
            }
            variables.add(rawExpression.substring(start + 2, end).trim());
            start = end + 1;
        }
    }

    public Object evaluate(Map<String, ?> values) {
        for (String name : variables) {
            // Every name must be a key in the map, but a key mapped to null passes and shows up as
            // "null" in a template.
            if (!values.containsKey(name)) {
                throw new ParsingException("Variable '" + name + "' is missing");
            }
        }
        // A single reference that spans the whole string returns the raw value, not a string. For
        // example, "@{n}" with n = 5 returns the Integer 5.
        if (variables.size() == 1 && rawExpression.startsWith("@{") && rawExpression.indexOf('}') == rawExpression.length() - 1) {
            return values.get(variables.get(0));
        }
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        int i = 0;
        int start;
        while ((start = rawExpression.indexOf("@{", pos)) >= 0) {
            int end = rawExpression.indexOf('}', start);
            // Appends the literal text before the part and then the value of the i-th name. The
            // parts are found in the same order as in the constructor, so i stays in step; "Hi
            // @{a}!" with a = "Bo" gives "Hi Bo!".
            sb.append(rawExpression, pos, start).append(values.get(variables.get(i++)));
            pos = end + 1;
        }
        return sb.append(rawExpression.substring(pos)).toString();
    }
}
