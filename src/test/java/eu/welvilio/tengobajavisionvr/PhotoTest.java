package eu.welvilio.tengobajavisionvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * A photo of a simulator keeps its overlay and is shared as a content:// URI. No camera frames
 * arrive here, so an empty capture is transparent and turns black in a JPEG: the white photophobia
 * overlay (symptom 54) is what shows that the overlay is in the photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps its roots per authority in a static map across tests, whose
        // external-files folders differ: each test starts without them.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Sets the simulator's seek bar, clicks the photo button and returns the intent it starts. */
    private Intent photo(int symptom, int level) {
        Intent intent = new Intent(context, BottomBarActivity.class).putExtra("action", symptom);
        BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(level);
        activity.findViewById(R.id.fotoButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private int centreGrey(String fileName) {
        Bitmap image = BitmapFactory.decodeFile(new File(context.getExternalFilesDir(null), "sim_images/" + fileName).getPath());
        return Color.green(image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }

    /** Clicks share and returns the file name of the content:// URI sent through a chooser. */
    private String share(Activity activity) {
        activity.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("eu.welvilio.tengobajavisionvr.provider", uri.getAuthority());
        return uri.getLastPathSegment();
    }

    @Test
    public void photoKeepsTheOverlayAndOpensTheShareScreen() {
        Intent started = photo(54, 100);
        assertEquals(ShareImageActivity.class.getName(), started.getComponent().getClassName());
        String fileName = started.getStringExtra("fileName");
        assertTrue(fileName, fileName.matches("Image-\\d+\\.jpg"));
        assertTrue(centreGrey(fileName) > 240);

        assertTrue(centreGrey(photo(54, 0).getStringExtra("fileName")) < 15);
    }

    @Test
    public void shareImageScreenPreviewsSharesAndCancels() {
        Intent started = photo(54, 100);
        ShareImageActivity activity = Robolectric.buildActivity(ShareImageActivity.class, started).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.preview)).getDrawable()).getBitmap();
        assertTrue(Color.green(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 240);

        assertEquals(started.getStringExtra("fileName"), share(activity));
        activity.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void combinedShareCapturesTheImageUnderTheOverlay() {
        String white = photo(54, 100).getStringExtra("fileName");
        // Night blindness outranks photophobia: half-black over the white photo gives mid grey.
        Intent intent = new Intent(context, ShareOpenGLImageActivity.class)
                .putExtra("fileName", white).putExtra("nocturna", 50).putExtra("fotofobia", 100);
        ShareOpenGLImageActivity activity = Robolectric.buildActivity(ShareOpenGLImageActivity.class, intent).setup().get();

        int grey = centreGrey(share(activity));
        assertTrue("grey " + grey, grey > 108 && grey < 148);
    }
}
