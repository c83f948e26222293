/*
 * Draws a full-view vignette: a radial gradient that is transparent at the centre and black at its
 * radius, with everything beyond clamped to black. As progress grows from 0 to 100 the clear area
 * shrinks until the view is nearly all black. The setters store a value only when it changes and
 * then invalidate. init creates the paints and renders the view on a software layer.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import eu.welvilio.tengobajavisionvr.R;

public class PerdidaCampoVisualMask extends View {
    private int mProgress;
    private Eye mEye = Eye.LEFT;
    private Paint mPaint;
    private Paint mHolePaint;

    public PerdidaCampoVisualMask(Context context) {
        super(context);
        init();
    }

    public PerdidaCampoVisualMask(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray eyeArray =
                context.obtainStyledAttributes(attrs, R.styleable.PerdidaCampoVisual, 0, 0);

        // Eye defaults to -1, which Eye.make rejects, so layouts must set it.
        setProgress(eyeArray.getInteger(R.styleable.PerdidaCampoVisual_progress, 0));
        int eye = eyeArray.getInt(R.styleable.PerdidaCampoVisual_eye, -1);
        setEye(Eye.make(eye));

        eyeArray.recycle();

        init();
    }

    private void init() {
        mPaint = getBackgroundPaint();
        mHolePaint = getHolePaint();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private Paint getBackgroundPaint() {
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        return backgroundPaint;
    }

    private Paint getHolePaint() {
        Paint holePaint= new Paint();
        holePaint.setAntiAlias(true);

        return holePaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Integer math: for a 1080×1920 view, 1920 / 10 = 192, then × 7 = 1344.
        int maxRadius = (Math.max(width, height) / 10) * 7;   // radius at 0 progress
        // Shrinks linearly with progress: at 25 it is 0.75 × 1344 = 1008, and at 100 it is 0.
        float radius = (100 - mProgress) / 100f * maxRadius;  // current radius
        // RadialGradient rejects a radius of 0, so the fully shrunk case uses 1 px, which leaves
        // the rect almost wholly black. Colour 0 is transparent black, so the centre shows what
        // lies beneath the view.
        Shader shader = Eye.LEFT == mEye
                    ? new RadialGradient(getWidth() / 2, getHeight() / 2, radius == 0 ? 1f : Math.round(radius),
                0, Color.BLACK, Shader.TileMode.CLAMP)
                        : new RadialGradient(getWidth() / 2, getHeight() / 2, radius == 0 ? 1f : Math.round(radius),
                        0, Color.BLACK, Shader.TileMode.CLAMP);

        mPaint.setShader(shader);

        canvas.drawRect(0, 0, width, height, mPaint);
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
         * Maps 0 to LEFT and 1 to RIGHT; any other value throws IllegalArgumentException.
         */
        public static PerdidaCampoVisualMask.Eye make(int nativeInt) {
            for (PerdidaCampoVisualMask.Eye eye : PerdidaCampoVisualMask.Eye.values()) {
                if (nativeInt == eye.nativeInt) {
                    return eye;
                }
            }

            throw new IllegalArgumentException("No eye with value " + nativeInt);
        }
    }
}
