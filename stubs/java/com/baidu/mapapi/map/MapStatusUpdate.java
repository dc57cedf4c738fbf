// Plain stand-in for the Baidu map SDK's camera change (the map renderer is not rebuilt): a new centre
// and/or zoom; parts left unset keep the map's current value.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        LatLng t = target != null ? target : current.target;
        float z = !Float.isNaN(zoom) ? zoom : current.zoom;
        return new MapStatus(t, z);
    }
}
