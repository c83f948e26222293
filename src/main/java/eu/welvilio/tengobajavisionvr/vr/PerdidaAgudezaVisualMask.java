/*
 * Draws a blurred grey disc over the view, with an opacity that follows a progress value from 0 to
 * 100. The disc is shifted 10 px sideways depending on the eye. The setters store a value only
 * when it changes and then invalidate, and onDraw reads both fields on every pass.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import eu.welvilio.tengobajavisionvr.R;

public class PerdidaAgudezaVisualMask extends View {
    private int mProgress;
    private Eye mEye = Eye.LEFT;
    private Paint mPaint;

    public PerdidaAgudezaVisualMask(Context context) {
        super(context);
        init();
    }

    public PerdidaAgudezaVisualMask(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray eyeArray =
                context.obtainStyledAttributes(attrs, R.styleable.PerdidaAgudezaVisual, 0, 0);

        // Progress defaults to 0 when absent. Eye defaults to -1, which Eye.make rejects with
        // IllegalArgumentException, so layouts must set eye.
        setProgress(eyeArray.getInteger(R.styleable.PerdidaAgudezaVisual_progress, 0));
        int eye = eyeArray.getInt(R.styleable.PerdidaAgudezaVisual_eye, -1);
        setEye(Eye.make(eye));

        eyeArray.recycle();

        init();
    }

    private void init() {
        mPaint = getBackgroundPaint();
    }

    private Paint getBackgroundPaint() {
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.GRAY);

        return backgroundPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Half the shorter side, e.g. 200 for a 600×400 view; the mask blur radius is twice that.
        int radius = Math.min(width, height) / 2;

        // LEFT shifts the disc 10 px right, RIGHT 10 px left.
        int offset = (mEye == Eye.LEFT) ? 10 : -10;

        // Integer division: progress 0 gives alpha 0 (invisible), 50 gives 127 and 100 gives 255.
        int alpha = (255 * mProgress) / 100;

        mPaint.setAlpha(alpha);
        mPaint.setMaskFilter(new BlurMaskFilter(radius * 2, BlurMaskFilter.Blur.NORMAL));

        canvas.drawCircle((width / 2) + offset, height / 2, radius, mPaint);
    }

    public void setProgress(int progress) {
        if (mProgress != progress) {
            mProgress = progress;
            invalidate();
        }
    }

    public void setEye(Eye eye) {
        if (eye == null) throw new NullPointerException();

        if (mEye != eye) {
            mEye = eye;
            invalidate();
        }
    }

    public enum Eye {
        LEFT(0), RIGHT(1);
        final int nativeInt;

        Eye(int nativeInt) {
            this.nativeInt = nativeInt;
        }

        /**
         * Linear search that maps the attribute value back to a constant (0 for LEFT, 1 for
         * RIGHT); any other value throws.
         */
        public static Eye make(int nativeInt) {
            for (Eye eye : Eye.values()) {
                if (nativeInt == eye.nativeInt) {
                    return eye;
                }
            }

            throw new IllegalArgumentException("No eye with value " + nativeInt);
        }
    }
}
