// Stand-in for the Aliyun short-video SDK FlashType: the flash setting of a recording (no recorder of that SDK is in this build).
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType {
    OFF
}
