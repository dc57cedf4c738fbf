// Plain stand-in for the Baidu location SDK's listener (the device's location is not rebuilt): receives
// each fix from LocationClient on the main thread.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
