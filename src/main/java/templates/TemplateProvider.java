/*
 * Looks up a parsed Template by its id.
 */
package templates;

import parsing.Template;

public interface TemplateProvider {
    Template get(String templateId);
}
