package eu.welvilio.tengobajavisionvr.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a JPEG of a view as shown. A software canvas draws nothing for a TextureView, so the
 * camera images of the TextureViews inside the view are drawn first and the view on top of them,
 * which keeps the overlays over the camera image.
 */
public class ViewShot {

    public void captureView(View view, OutputStream out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        drawTextures(view, view, canvas);
        view.draw(canvas);

        boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        if (!written) throw new IOException("Could not write the JPEG");
    }

    /**
     * Draws the current frame of every TextureView in child (itself included) at its position
     * relative to root.
     */
    private void drawTextures(View root, View child, Canvas canvas) {
        if (child instanceof TextureView) {
            Bitmap frame = ((TextureView) child).getBitmap();
            if (frame == null) return;

            float left = 0;
            float top = 0;
            for (View v = child; v != root; v = (View) v.getParent()) {
                left += v.getX();
                top += v.getY();
            }
            canvas.drawBitmap(frame, left, top, null);
            frame.recycle();
        } else if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) {
                drawTextures(root, group.getChildAt(i), canvas);
            }
        }
    }
}
