/*
 * Statement that runs as a plain execute, an insert, an update-delete, or a one-value long or
 * string query.
 */
package app.sqlite;

public interface SupportStatement extends IntroViewModelBinding {
    void execute();

    long executeInsert();

    int executeUpdateDelete();

    long simpleQueryForLong();

    String simpleQueryForString();
}
