// Working replacement of cn.zero's switch-style ToggleButton, written from the app's calls: the app
// only binds it (CommitOrderAty), so this is a small on/off switch that toggles on click and draws a
// rounded track with a round thumb.
package cn.zero.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class ToggleButton extends View implements Checkable {

    /** Told when the state changes through a click or setChecked. */
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private boolean mOn;
    private OnToggleChanged mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mOn == checked) {
            return;
        }
        mOn = checked;
        invalidate();
        if (mListener != null) {
            mListener.onToggle(mOn);
        }
    }

    @Override
    public boolean isChecked() {
        return mOn;
    }

    @Override
    public void toggle() {
        setChecked(!mOn);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (50 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        mPaint.setColor(mOn ? Color.rgb(76, 217, 100) : Color.rgb(220, 220, 220));
        mRect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = mOn ? left + w - radius : left + radius;
        canvas.drawCircle(cx, top + radius, radius - 2f, mPaint);
    }
}
