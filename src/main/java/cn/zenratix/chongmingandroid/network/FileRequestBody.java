/*
 * Wraps an InputStream in an OkHttp RequestBody that copies the whole stream into the request when
 * the body is written.
 */
package cn.zenratix.chongmingandroid.network;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body streamed from an InputStream (a document picked by its Uri).
 */
public class FileRequestBody {

    public static RequestBody create(final MediaType mediaType, final InputStream inputStream) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Closing the source also closes the stream, so the body can be written only once.
                // No length is given, so OkHttp treats the length as unknown.
                try (Source source = Okio.source(inputStream)) {
                    sink.writeAll(source);
                }
            }
        };
    }
}
