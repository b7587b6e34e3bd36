/*
 * Robolectric test of the edit screen. It puts a 320x240 bitmap in BitmapHolder, checks the screen
 * shows that bitmap, and taps Save. It then reads back the saved file's header to check its
 * folder, JPEG type and size, and checks that the share screen was started next. Native graphics
 * lets the bitmap really be encoded.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Evil_PhotoEdit_holiTest {

    @Test
    public void showsCroppedPhotoAndSavesItAsJpegIntoTheAlbum() throws Exception {
        BitmapHolder.bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Evil_PhotoEdit_holi activity = Robolectric.buildActivity(Evil_PhotoEdit_holi.class).setup().get();
        // assertSame rather than assertEquals: the view must hold that very bitmap object.
        assertSame(BitmapHolder.bitmap, ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap());

        activity.findViewById(R.id.evilbtn_save_holi).performClick();

        // The path comes from the screen's static savedImagePath, the field the share screen
        // reads.
        File saved = new File(Evil_PhotoEdit_holi.savedImagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory().getPath() + "/holi Photo Frame/"), saved.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outMimeType, outWidth and outHeight without building the
        // pixels.
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(saved)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(320, options.outWidth);
        assertEquals(240, options.outHeight);
        assertEquals(Evil_PhotoShare_holi.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
