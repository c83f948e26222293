/*
 * A TextureView that sizes itself to a caller-set width:height ratio, fitting the largest box of
 * that shape inside the size the parent offers. setAspectRatio stores the ratio and requests a new
 * layout, and onMeasure reads it on the next pass; until both ratio values are nonzero the view
 * takes the full offered size.
 */
package eu.welvilio.tengobajavisionvr.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {

    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth, measuredHeight;
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            measuredWidth = width;
            measuredHeight = height;
        } else {
            // Example: an offered 1080x1920 with ratio 4:3 gives 1920*4/3=2560, more than 1080, so
            // width stays 1080 and height becomes 1080*3/4=810.
            if (width < height * mRatioWidth / mRatioHeight) {
                measuredWidth = width;
                measuredHeight = width * mRatioHeight / mRatioWidth;
            } else {
                measuredHeight = height;
                measuredWidth = height * mRatioWidth / mRatioHeight;
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Discards every background drawable passed in.
     */
    @Override
    public void setBackgroundDrawable(Drawable backgroundDrawable) {
    }
}
