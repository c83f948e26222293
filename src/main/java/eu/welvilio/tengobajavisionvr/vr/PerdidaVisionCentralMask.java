/*
 * Draws an anti-aliased black disc at the centre of the view, sized by a progress value that comes
 * from XML attributes or from code. Each setter stores a new value and calls invalidate only when
 * the value actually changes. onDraw does not read the eye setting.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import eu.welvilio.tengobajavisionvr.R;

/**
 * A black disc drawn at the centre of one eye's view to hide the central vision. Its radius grows
 * with progress, from nothing at 0 to half the shorter side at 100.
 */
public class PerdidaVisionCentralMask extends View {
    private int mProgress;
    private Eye mEye = Eye.LEFT;
    private Paint mPaint;

    public PerdidaVisionCentralMask(Context context) {
        super(context);
        init();
    }

    public PerdidaVisionCentralMask(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray eyeArray =
                context.obtainStyledAttributes(attrs, R.styleable.PerdidaVisionCentral, 0, 0);

        // If the attributes are missing, progress falls back to 0 and eye to -1. Eye.make(-1)
        // throws, so a layout must set the eye.
        setProgress(eyeArray.getInteger(R.styleable.PerdidaVisionCentral_progress, 0));
        int eye = eyeArray.getInt(R.styleable.PerdidaVisionCentral_eye, -1);
        setEye(Eye.make(eye));

        eyeArray.recycle();

        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Zero or negative progress draws nothing. Above 100, the radius grows past half the
        // shorter side.
        if (mProgress <= 0) return;

        int width = getWidth();
        int height = getHeight();

        // Progress 0..100 maps to a radius of 0..half the shorter side.
        float radius = mProgress / 100f * (Math.min(width, height) / 2f);

        canvas.drawCircle(width / 2f, height / 2f, radius, mPaint);
    }

    public void setProgress(int progress) {
        if (mProgress != progress) {
            mProgress = progress;
            invalidate();
        }
    }

    public void setEye(Eye eye) {
        // Rejecting null keeps mEye from ever being null.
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
         * Maps the attribute value to an eye: 0 gives LEFT and 1 gives RIGHT. Any other value
         * throws IllegalArgumentException.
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
