/*
 * Small working replacement for SimpleCropView's CropImageView, which no registry reached here
 * serves. It keeps the photo, turns it and cuts out the largest centred frame of the chosen shape;
 * it has no touch handling and draws no frame, since nothing calls them.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode {
        FREE, FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, CIRCLE, CIRCLE_SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private Bitmap photo;
    private CropMode cropMode = CropMode.FREE;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        photo = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    public void rotateImage(RotateDegrees degrees) {
        if (photo == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
    }

    /**
     * The frame here depends only on the mode and the photo's size, so a given photo and mode
     * always give the same cut. In SimpleCropView the frame the user has dragged and resized
     * decides it.
     */
    public Bitmap getCroppedBitmap() {
        if (photo == null) {
            return null;
        }
        int width = photo.getWidth();
        int height = photo.getHeight();
        int ratioWidth = width;
        int ratioHeight = height;
        switch (cropMode) {
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE:
                ratioWidth = ratioHeight = 1;
                break;
            case RATIO_3_4:
                ratioWidth = 3;
                ratioHeight = 4;
                break;
            case RATIO_4_3:
                ratioWidth = 4;
                ratioHeight = 3;
                break;
        }
        // The largest frame of ratioWidth:ratioHeight that fits, centred in the photo.
        int cropWidth = width;
        int cropHeight = height;
        if (width * ratioHeight <= height * ratioWidth) {
            cropHeight = width * ratioHeight / ratioWidth;
        } else {
            cropWidth = height * ratioWidth / ratioHeight;
        }
        Bitmap cropped = Bitmap.createBitmap(photo, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(cropWidth / 2f, cropHeight / 2f, cropWidth / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }
}
