/*
 * Describes a bindable program that runs as an update or delete returning a count, or as a query
 * returning one long.
 */
package app.web;

public interface SupportStatement extends SupportProgram {
    int executeUpdateDelete();
    long simpleQueryForLong();
}
