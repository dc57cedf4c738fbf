// Plain stand-in for the Baidu map SDK's camera state (the map renderer is not rebuilt): the centre
// (target) and zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    /** Zoom of a map nobody has set a zoom on. */
    public static final float DEFAULT_ZOOM = 12f;

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "MapStatus[target=" + target + ", zoom=" + zoom + "]";
    }

    public static final class Builder {
        private LatLng mTarget;
        private Float mZoom;

        public Builder() {
        }

        public Builder(MapStatus status) {
            if (status != null) {
                mTarget = status.target;
                mZoom = status.zoom;
            }
        }

        public Builder zoom(float zoom) {
            mZoom = zoom;
            return this;
        }

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        /** Unset parts stay as the map has them when the status is applied. */
        public MapStatus build() {
            return new MapStatus(mTarget, mZoom != null ? mZoom : Float.NaN);
        }
    }
}
