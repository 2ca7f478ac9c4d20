// Stand-in for the Aliyun short-video SDK CameraType: the camera a recording uses (no recorder of that SDK is in this build).
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum CameraType {
    BACK
}
