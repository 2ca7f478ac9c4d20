// Stand-in for VideoProcessor 2.4.x (a transcoder on the device's codecs, which this build does not have): process()
// passes the video through unchanged, copying the input to the output and reporting it done.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {

        private String input;
        private String output;
        private VideoProgressListener listener;

        /** The bitrate asked of a transcode; a pass-through keeps the input's. */
        public Processor bitrate(int bitrate) {
            return this;
        }

        /** The part asked of a transcode (start and end in ms); a pass-through keeps the whole video. */
        public Processor startTimeMs(int startTimeMs) {
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            return this;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws IOException {
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // The listener hears 1 only once, after the copy; the library reports progress as it
            // transcodes.
            if (listener != null) {
                listener.onProgress(1f);
            }
        }
    }
}
