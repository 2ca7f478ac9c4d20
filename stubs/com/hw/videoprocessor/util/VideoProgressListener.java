// Stand-in for VideoProcessor 2.4.x VideoProgressListener: how far a video's processing is, 0 to 1.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
