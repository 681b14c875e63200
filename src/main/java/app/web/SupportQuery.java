/*
 * Pairs SQL text with a way to bind its arguments onto a SupportProgram.
 */
package app.web;

public interface SupportQuery {
    void bindTo(SupportProgram statement);
    String getSql();
}
