/*
 * Binds values to indexed parameters, one method for each value type, and bindDouble takes the
 * value before the index.
 */
package app.web;

import java.io.Closeable;

public interface SupportProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
