package eu.welvilio.tengobajavisionvr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

/**
 * Writes a JPEG of a view as shown. A software canvas draws nothing for a TextureView, so the
 * camera images of the TextureViews inside the view are drawn first and the view on top of them,
 * which keeps the overlays over the camera image.
 */
public class ViewShot {

    /**
     * A file for a new photo in the app's sim_images folder, which is created if missing: named
     * Image-N.jpg, N from 0 to 9999, and drawn again while that name is in use, so no earlier
     * image is replaced.
     */
    public static File newImageFile(Context context) {
        File folder = new File(context.getExternalFilesDir(null), "sim_images");
        folder.mkdirs();
        Random generator = new Random();
        File file;
        do {
            file = new File(folder, "Image-" + generator.nextInt(10000) + ".jpg");
        } while (file.exists());
        return file;
    }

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
