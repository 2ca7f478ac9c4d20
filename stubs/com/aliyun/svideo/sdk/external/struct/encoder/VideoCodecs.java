// Stand-in for the Aliyun short-video SDK VideoCodecs: the encoder a recording uses (no recorder of that SDK is in this build).
package com.aliyun.svideo.sdk.external.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE
}
