/*
 * Single-method callback that receives a progress value as a long.
 */
package tr.com.welvavan.android.network.http;

public interface ProgressListener {
    void onProgress(long progress);
}
