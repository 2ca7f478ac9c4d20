// Stand-in for the Aliyun short-video SDK VideoQuality: the quality a recording is encoded at (no recorder of that SDK is in this build).
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality {
    HD
}
