/*
 * Supplies an Android SQLiteDatabase to code that needs one.
 */
package mediadb;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getDatabase();
}
