/*
 * Loading this class registers the media3.database module once; VERSION is 0.
 */
package mediadb;

import androidx.media3.common.MediaLibraryInfo;

public abstract class MediaDatabaseConstants {
    public static final int VERSION;

    static {
        VERSION = 0;
        MediaLibraryInfo.registerModule("media3.database");
    }
}
