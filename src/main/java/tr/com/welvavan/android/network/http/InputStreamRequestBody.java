/*
 * An OkHttp request body that copies an InputStream to the outgoing sink in chunks of up to 512
 * KiB and reports the media type it was given. It does not override contentLength, so OkHttp's
 * default of -1 marks the length as unknown. The stream can be read only once, and the Okio
 * source, along with the stream under it, is closed after a normal end or after a failure.
 */
package tr.com.welvavan.android.network.http;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class InputStreamRequestBody extends RequestBody {

    public final MediaType mediaType;

    public final InputStream inputStream;

    public InputStreamRequestBody(MediaType mediaType, InputStream inputStream) {
        this.mediaType = mediaType;
        this.inputStream = inputStream;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(this.inputStream);
            Buffer buffer = new Buffer();
            while (true) {
                // 524288 bytes is 512 KiB. read moves up to that many bytes into buffer and
                // returns -1 at the end of the stream.
                long read = source.read(buffer, 524288L);
                if (read == -1) {
                    break;
                } else {
                    if (bufferedSink != null) {
                        // Writing exactly read bytes drains what was just read, so buffer is empty
                        // for the next read.
                        bufferedSink.write(buffer, read);
                    }
                }
            }
        } catch (Throwable th) {
            if (source != null) {
                source.close();
            }
            // The source is closed first, then the original failure is rethrown, so the caller
            // sees the read or write error.
            throw th;
        }
        source.close();
    }
}
