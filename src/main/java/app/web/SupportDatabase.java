/*
 * Declares the database operations its callers use: transaction control, compiled statements, raw
 * SQL, Cursor queries with optional cancellation, and open and read-only checks, with closing
 * inherited from Closeable.
 */
package app.web;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SupportStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    void execSQL(Object[] bindArgs);

    int update(ContentValues values, Object[] bindArgs);

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SupportQuery query);

    Cursor query(SupportQuery query, CancellationSignal cancellationSignal);

    Cursor query(String query);

    void setTransactionSuccessful();

    boolean inTransaction();
}
