// Working replacement of cn.zero's CircularImageView, written from the app's calls: an ImageView that
// draws its image clipped to the largest circle centred in the view.
package cn.zero.android.common.view.shapeimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularImageView extends ImageView {

    private final Path mClip = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(w, h) / 2f;
        mClip.reset();
        mClip.addCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
