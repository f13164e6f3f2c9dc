// Stand-in for the Baidu map SDK, which can't be had here (not served, and native): a plain view
// that draws no map, only a flat ground with the markers as dots and a cross at its centre. A drag
// moves the map's centre; a tap on a marker clicks it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws a flat ground with each marker as a dot and a cross at the centre, placed using the
 * status's degrees per pixel; Baidu's MapView draws a real map instead. Every touch goes first to
 * the touch listener. A drag past the touch slop pans the centre and reports start, change and
 * finish to the status listener. A tap clicks the first marker within two dot radii. Pinch zoom is
 * absent, unlike Baidu's view.
 */
public class MapView extends View {
    private static final int GROUND = Color.rgb(0xE8, 0xE4, 0xD8);
    private static final int MARKER = Color.rgb(0xD3, 0x2F, 0x2F);
    private static final int CENTRE = Color.rgb(0x30, 0x60, 0xC0);

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius = 8 * getResources().getDisplayMetrics().density;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing is held beyond the view itself, so the life-cycle calls have nothing to do. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    private float screenX(LatLng point) {
        return getWidth() / 2f + (float) ((point.longitude - map.status.target.longitude) / map.status.degreesPerPixel());
    }

    private float screenY(LatLng point) {
        return getHeight() / 2f - (float) ((point.latitude - map.status.target.latitude) / map.status.degreesPerPixel());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(GROUND);
        paint.setColor(MARKER);
        for (Overlay overlay : map.overlays) {
            LatLng position = ((Marker) overlay).getPosition();
            canvas.drawCircle(screenX(position), screenY(position), markerRadius, paint);
        }
        paint.setColor(CENTRE);
        paint.setStrokeWidth(markerRadius / 4);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawLine(x - markerRadius, y, x + markerRadius, y, paint);
        canvas.drawLine(x, y - markerRadius, x, y + markerRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        float dx = event.getX() - lastX;
        float dy = event.getY() - lastY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                if (!dragging) {
                    dragging = true;
                    if (map.statusListener != null) {
                        map.statusListener.onMapStatusChangeStart(map.status);
                    }
                }
                // The ground follows the finger, so the centre moves the other way.
                double degrees = map.status.degreesPerPixel();
                LatLng target = map.status.target;
                map.status = new MapStatus(new LatLng(target.latitude + dy * degrees, target.longitude - dx * degrees), map.status.zoom);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                if (map.statusListener != null) {
                    map.statusListener.onMapStatusChange(map.status);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (map.statusListener != null) {
                        map.statusListener.onMapStatusChangeFinish(map.status);
                    }
                } else if (map.markerListener != null) {
                    for (Overlay overlay : map.overlays) {
                        LatLng position = ((Marker) overlay).getPosition();
                        if (Math.hypot(event.getX() - screenX(position), event.getY() - screenY(position)) <= 2 * markerRadius) {
                            map.markerListener.onMarkerClick((Marker) overlay);
                            break;
                        }
                    }
                }
                break;
        }
        return true;
    }
}
