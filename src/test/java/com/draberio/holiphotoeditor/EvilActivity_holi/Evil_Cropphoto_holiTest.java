/*
 * Robolectric tests of the crop screen with native graphics, so real pixels are drawn and read
 * back. Each test writes a marked photo to a temporary file and starts the screen with that file's
 * URI under "image_Uri". It then taps mode or rotate buttons, then Done, and checks the bitmap
 * left in BitmapHolder.bitmap, which has been fitted to the 320 px screen width.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Evil_Cropphoto_holiTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Starts the crop screen on a 640x480 blue photo with a red strip on its left 80 columns and
     * a green mark in its top-left corner.
     */
    private Evil_Cropphoto_holi startWithPhoto() throws Exception {
        // The red strip is exactly 80 columns wide, the amount a centred 480x480 square drops from
        // each side of a 640-wide photo, so column 0 of a square cut must be blue.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 480; y++) {
                // Green only where x and y are both below 40, so the mark shows which corner the
                // top-left ends up in after a turn.
                photo.setPixel(x, y, x < 40 && y < 40 ? Color.GREEN : Color.RED);
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return start(Uri.fromFile(file).toString());
    }

    private Evil_Cropphoto_holi start(String imageUri) {
        Intent intent = new Intent().putExtra("image_Uri", imageUri);
        return Robolectric.buildActivity(Evil_Cropphoto_holi.class, intent).setup().get();
    }

    private Bitmap cropWith(Evil_Cropphoto_holi activity, int... buttonIds) {
        for (int id : buttonIds) {
            activity.findViewById(id).performClick();
        }
        activity.findViewById(R.id.evilimgDone_holi).performClick();
        // BitmapHolder.bitmap is static, so each call's result replaces the last one's, and
        // callers keep the returned reference.
        return BitmapHolder.bitmap;
    }

    @Test
    public void doneCropsScalesToScreenAndOpensEditor() throws Exception {
        Evil_Cropphoto_holi activity = startWithPhoto();
        assertTrue(activity.interstitial.isReady());

        Bitmap result = cropWith(activity, R.id.evilliner1_1_holi);

        // The centred 480x480 square, fitted to the 320 px wide screen.
        assertEquals(320, result.getWidth());
        assertEquals(320, result.getHeight());
        // Column 0 is blue because the cut began at column (640 - 480) / 2 = 80, just past the red
        // strip.
        assertEquals(Color.BLUE, result.getPixel(0, 160));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(Evil_PhotoEdit_holi.class.getName(), editor.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratioModeCutsTheLargestCentredFrame() throws Exception {
        // 3:4 cuts 360x480 from the middle; fitted to the screen it is 320x427.
        Bitmap portrait = cropWith(startWithPhoto(), R.id.evilliner3_4_holi);
        assertEquals(320, portrait.getWidth());
        // 480 x 320 / 360 is 426.67, and the check expects 427, so the fit does not drop the
        // fraction; the cut starts at column 140.
        assertEquals(427, portrait.getHeight());
        assertEquals(Color.BLUE, portrait.getPixel(0, 200));
    }

    @Test
    public void rotationTurnsThePhotoAndKeepsTheMode() throws Exception {
        // In fit-image mode the frame takes the turned photo's own 480x640 shape, so the whole
        // photo is kept and scaled to 320x427.
        Bitmap right = cropWith(startWithPhoto(), R.id.evillinerFitImage_holi, R.id.evilimgRotateRight_holi);
        assertEquals(320, right.getWidth());
        assertEquals(427, right.getHeight());
        // A clockwise turn moves the green mark to the top-right, into columns 440 to 479, which
        // become 293 to 319 after scaling by 320/480.
        assertEquals(Color.GREEN, right.getPixel(317, 2));

        Bitmap left = cropWith(startWithPhoto(), R.id.evillinerFitImage_holi, R.id.evilimgRotateLeft_holi);
        assertEquals(427, left.getHeight());
        // A counter-clockwise turn moves the mark to the bottom-left, into rows 600 to 639, about
        // 400 to 426 after scaling.
        assertEquals(Color.GREEN, left.getPixel(2, 424));
    }

    @Test
    public void circleClearsTheCornersAndCircleAsSquareKeepsThem() throws Exception {
        Bitmap circle = cropWith(startWithPhoto(), R.id.evillinerCircle_holi);
        // Pixel 0,0 lies outside the circle of radius 160 centred at 160,160, so it is fully
        // transparent.
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        assertEquals(Color.BLUE, circle.getPixel(160, 160));

        Bitmap square = cropWith(startWithPhoto(), R.id.evilCircleButCropAsSquare_holi);
        assertEquals(320, square.getWidth());
        assertEquals(Color.BLUE, square.getPixel(0, 0));
    }

    @Test
    public void unreadablePhotoClosesTheScreen() {
        // The file URI points at nothing, so the screen must leave sourceBitmap null and finish.
        Evil_Cropphoto_holi activity = start("file:///no/such/photo.png");
        assertNull(activity.sourceBitmap);
        assertTrue(activity.isFinishing());
    }
}
