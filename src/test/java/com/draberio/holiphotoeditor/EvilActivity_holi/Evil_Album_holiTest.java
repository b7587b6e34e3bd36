/*
 * Robolectric tests of the album screen against the album folder on emulated external storage,
 * with native graphics so photos are really encoded and decoded. One test expects only the two
 * large photos in the grid and the tapped photo in a dialog; the other expects no cells when there
 * is no folder.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Evil_Album_holiTest {

    private final File albumFolder = new File(Environment.getExternalStorageDirectory().getPath() + "/holi Photo Frame/");

    /** A PNG of random pixels, so that its size grows with its width and height. */
    private File writePhoto(String name, int width, int height) throws Exception {
        int[] pixels = new Random(width).ints(width * height).toArray();
        File file = new File(albumFolder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int shownWidth(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void gridShowsSavedPhotosAndTapOpensOneFullScreen() throws Exception {
        albumFolder.mkdirs();
        File wide = writePhoto("wide.png", 60, 30);
        // Its bytes are PNG although its name ends in .jpg; the grid is still expected to list and
        // decode it.
        File narrow = writePhoto("narrow.jpg", 40, 30);
        // The tiny photo is one the grid must leave out, and this asserts that it is no larger
        // than 1024 bytes.
        assertTrue(writePhoto("tiny.png", 4, 4).length() <= 1024);
        // At 4096 bytes, size alone cannot keep this non-image file out of the grid.
        try (FileOutputStream out = new FileOutputStream(new File(albumFolder, "notes.txt"))) {
            out.write(new byte[4096]);
        }
        // The folder listing's reverse order, with only the two large photos kept.
        List<String> expected = new ArrayList<>();
        // listFiles gives no fixed order, so the expected order is read from the listing instead
        // of being written down.
        for (File listed : albumFolder.listFiles()) {
            if (listed.equals(wide) || listed.equals(narrow)) {
                expected.add(0, listed.getPath());
            }
        }

        // By the end of setup(), which runs create, start and resume, the interstitial must
        // already be ready.
        Evil_Album_holi activity = Robolectric.buildActivity(Evil_Album_holi.class).setup().get();
        assertTrue(activity.interstitial.isReady());
        GridView grid = activity.findViewById(R.id.evilgrid_creation_holi);
        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(expected.get(i), grid.getAdapter().getItem(i));
            // Both photos are 30 pixels tall, so the decoded width alone tells them apart.
            int width = expected.get(i).equals(wide.getPath()) ? 60 : 40;
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(width, shownWidth((ImageView) cell));

            // Fires the grid's item-click listener as a tap on cell i would, with i as both the
            // position and the id.
            grid.performItemClick(cell, i, i);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(width, shownWidth(dialog.findViewById(R.id.evil_finalphoto_holi)));
            dialog.dismiss();
        }

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingFolderGivesAnEmptyGrid() {
        // No folder is created here, so the album must cope with it not existing.
        Evil_Album_holi activity = Robolectric.buildActivity(Evil_Album_holi.class).setup().get();
        GridView grid = activity.findViewById(R.id.evilgrid_creation_holi);
        assertEquals(0, grid.getAdapter().getCount());
    }
}
