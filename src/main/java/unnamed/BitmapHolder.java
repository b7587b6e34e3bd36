package unnamed;

import android.graphics.Bitmap;

/**
 * Hands the cropped photo from the crop screen on to the editor.
 */
public class BitmapHolder {
    /**
     * Static, so it holds one photo at a time; each crop replaces it.
     */
    public static Bitmap bitmap;
}
