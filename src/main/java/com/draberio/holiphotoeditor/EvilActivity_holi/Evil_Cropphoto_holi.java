/*
 * Crops an image whose Uri arrives as the "image_Uri" intent extra, using SimpleCropView's
 * `CropImageView`. A row of icons picks the crop shape, and the icon for the chosen shape is
 * tinted with the accent color. Two buttons rotate the image. Done scales the cropped bitmap to
 * fit the screen, stores it in the static `BitmapHolder.bitmap`, opens the photo edit screen and
 * closes this one. If the image can't be decoded, `onCreate` finishes before the image is shown. A
 * blinking ad image opens a web offer.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import unnamed.BaseActivity;
import unnamed.BitmapHolder;
import unnamed.CropSdkInitListener;

public class Evil_Cropphoto_holi extends BaseActivity implements MoPubInterstitial.InterstitialAdListener  {
    public CropImageView cropImageView;
    public MoPubInterstitial interstitial;
    public ImageView fitImageView, square11View, freeView, ratio34View, ratio43View, circleView, circleSquareView,adBanner;
    public TextView freeLabel;
    public Uri imageUri;
    public Bitmap sourceBitmap;
    /**
     * Compared with a draw from 0 to 4 on Done, so it matches about one time in five.
     */
    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evilcropphoto_holi);
        // Starts MoPub with the interstitial ad unit id; `CropSdkInitListener` receives this
        // activity.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(getResources().getString(R.string.evil_inters_mpub)).build(), new CropSdkInitListener(this));

        adBanner = findViewById(R.id.holi_evil_crop);
        adBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the offer with `ACTION_VIEW`; if no installed app handles the link,
                // `startActivity` throws `ActivityNotFoundException`.
                Uri myUri = Uri.parse("http://offer1.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                Evil_Cropphoto_holi.this.startActivity(intent);
            }
        });

        // The blink animation runs on the ad image for as long as the screen shows.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        adBanner.setAnimation(anim);
        anim.start();
        cropImageView = findViewById(R.id.cropImageView_holi);
        // Every button shares one listener that dispatches on view id. Ids registered twice just
        // replace the listener with the same one.
        findViewById(R.id.evilimgDone_holi).setOnClickListener(clickListener);

        findViewById(R.id.evilimgRotateLeft_holi).setOnClickListener(clickListener);

        findViewById(R.id.evilimgRotateRight_holi).setOnClickListener(clickListener);

        findViewById(R.id.evilimgDone_holi).setOnClickListener(clickListener);


        findViewById(R.id.evillinerFitImage_holi).setOnClickListener(clickListener);

        findViewById(R.id.evilliner1_1_holi).setOnClickListener(clickListener);

        findViewById(R.id.evilliner3_4_holi).setOnClickListener(clickListener);

        findViewById(R.id.evilliner4_3_holi).setOnClickListener(clickListener);


        findViewById(R.id.evillinerFree_holi).setOnClickListener(clickListener);
        findViewById(R.id.evilimgRotateLeft_holi).setOnClickListener(clickListener);


        findViewById(R.id.evilimgRotateRight_holi).setOnClickListener(clickListener);

        findViewById(R.id.evillinerCircle_holi).setOnClickListener(clickListener);

        findViewById(R.id.evilCircleButCropAsSquare_holi).setOnClickListener(clickListener);

        freeLabel = findViewById(R.id.eviltxt_free_holi);
        freeView = findViewById(R.id.evilimg_free_holi);
        square11View = findViewById(R.id.evilimg_one11_holi);
        fitImageView = findViewById(R.id.evilimg_fitImage_holi);
        ratio34View = findViewById(R.id.evilimg_34_holi);
        ratio43View = findViewById(R.id.evilimg_43_holi);
        circleView = findViewById(R.id.evilimg_circle_holi);
        // These views are the ones `resetIconColors` paints white.
        circleSquareView = findViewById(R.id.evilimg_squrecircle_holi);

        // Default crop mode
        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);

        // Get image uri from intent
        imageUri = Uri.parse(getIntent().getStringExtra("image_Uri"));


        // The "image_Uri" extra is a precondition of this screen. If the image can't be opened
        // or read, the screen closes.
        InputStream inputStream = null;
        // If opening fails, `inputStream` stays null; decoding then yields null and the check
        // below closes the screen.
        try {
            inputStream = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sourceBitmap = BitmapFactory.decodeStream(inputStream);
        try {
            // The stream is closed once decoding has read it, whether or not a bitmap came out.
            if (inputStream != null) inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (sourceBitmap == null) {
            // `return` is needed because `finish` does not stop `onCreate`, and a null bitmap
            // would otherwise reach the crop view.
            finish();
            return;
        }
        cropImageView.setImageBitmap(sourceBitmap);




    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // Shows the interstitial only once it reports ready.
        if (this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Paints all seven shape icons and the Free label white. Each shape case calls this first and
     * then tints one icon, so at most one shape looks selected. Rotate and Done leave every icon
     * white.
     */
    public void resetIconColors() {

        freeView.setColorFilter(this.getResources().getColor(R.color.colorWhite));
        square11View.setColorFilter(this.getResources().getColor(R.color.colorWhite));
        fitImageView.setColorFilter(this.getResources().getColor(R.color.colorWhite));
        ratio34View.setColorFilter(this.getResources().getColor(R.color.colorWhite));
        ratio43View.setColorFilter(this.getResources().getColor(R.color.colorWhite));
        circleView.setColorFilter(this.getResources().getColor(R.color.colorWhite));
        circleSquareView.setColorFilter(this.getResources().getColor(R.color.colorWhite));
        freeLabel.setTextColor(this.getResources().getColor(R.color.colorWhite));

    }


    /**
     * One listener for every button; the view id selects the action.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Free is the only shape with a text label, so only this case also tints the
                // label.
                case R.id.evillinerFree_holi:
                    resetIconColors();
                    freeView.setColorFilter(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    freeLabel.setTextColor(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                    break;
                case R.id.evillinerFitImage_holi:
                    resetIconColors();
                    fitImageView.setColorFilter(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    break;
                case R.id.evilliner1_1_holi:
                    resetIconColors();
                    square11View.setColorFilter(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                    break;
                case R.id.evilliner3_4_holi:
                    resetIconColors();
                    ratio34View.setColorFilter(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    break;
                case R.id.evilliner4_3_holi:
                    resetIconColors();
                    ratio43View.setColorFilter(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    break;
                case R.id.evillinerCircle_holi:
                    resetIconColors();
                    circleView.setColorFilter(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                    break;
                case R.id.evilCircleButCropAsSquare_holi:
                    resetIconColors();
                    circleSquareView.setColorFilter(Evil_Cropphoto_holi.this.getResources().getColor(R.color.colorAccent));
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                    break;
                case R.id.evilimgRotateLeft_holi:
                    resetIconColors();
                    // Turns the image 90 degrees counterclockwise and keeps the current crop mode;
                    // the next case turns it clockwise.
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.evilimgRotateRight_holi:
                    resetIconColors();
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                case R.id.evilimgDone_holi:
                    resetIconColors();

                    // The cropped bitmap goes into the static `BitmapHolder.bitmap`, which is how
                    // this screen hands on its result.
                    BitmapHolder.bitmap =cropImageView.getCroppedBitmap();
                    Log.e("TAG", "saveImage:--> " + BitmapHolder.bitmap);

                    // Scale the cropped bitmap down to fit the screen
                    Display display = getWindowManager().getDefaultDisplay();
                    // Screen size in pixels, used as the bound for the scaling below.
                    int screenWidth = display.getWidth();
                    int screenHeight = display.getHeight();
                    // For a tall image, height is bounded first and then width. For example, a
                    // 3000 x 4000 crop on a 1080 x 1920 screen becomes 1440 x 1920
                    // (3000*1920/4000), then 1080 x 1440 (1920*1080/1440).
                    if (BitmapHolder.bitmap.getHeight() > BitmapHolder.bitmap.getWidth()) {
                        if (BitmapHolder.bitmap.getHeight() > screenHeight) {
                            int scaleWidth = BitmapHolder.bitmap.getWidth() * screenHeight / BitmapHolder.bitmap.getHeight();
                            // Multiplying before dividing keeps the integer aspect ratio close.
                            // The filter flag `false` makes `createScaledBitmap` scale without
                            // bilinear filtering.
                            BitmapHolder.bitmap = Bitmap.createScaledBitmap(BitmapHolder.bitmap, scaleWidth, screenHeight, false);
                        }
                        if (BitmapHolder.bitmap.getWidth() > screenWidth) {
                            int scaleHeight = BitmapHolder.bitmap.getHeight() * screenWidth / BitmapHolder.bitmap.getWidth();
                            BitmapHolder.bitmap = Bitmap.createScaledBitmap(BitmapHolder.bitmap, screenWidth, scaleHeight, false);
                        }
                    } else {
                        // For wide or square images, width is bounded first. For example, a 4000 x
                        // 3000 crop on a 1080 x 1920 screen becomes 1080 x 810, and the height
                        // check then leaves it unchanged.
                        if (BitmapHolder.bitmap.getWidth() > screenWidth) {
                            int scaleHeight = BitmapHolder.bitmap.getHeight() * screenWidth / BitmapHolder.bitmap.getWidth();
                            BitmapHolder.bitmap = Bitmap.createScaledBitmap(BitmapHolder.bitmap, screenWidth, scaleHeight, false);
                        }
                        if (BitmapHolder.bitmap.getHeight() > screenHeight) {
                            int scaleWidth = BitmapHolder.bitmap.getWidth() * screenHeight / BitmapHolder.bitmap.getHeight();
                            BitmapHolder.bitmap = Bitmap.createScaledBitmap(BitmapHolder.bitmap, scaleWidth, screenHeight, false);
                        }
                    }

                    // `nextInt(5)` returns 0 to 4. Both branches start the same photo edit screen.
                    Random r = new Random( );
                    if (r.nextInt(5) == DEFAULT_VALUE) {
                        startActivity(new Intent(Evil_Cropphoto_holi.this, Evil_PhotoEdit_holi.class));
                    } else {
                        startActivity(new Intent(Evil_Cropphoto_holi.this, Evil_PhotoEdit_holi.class));
                    }

                    resetIconColors();
                    // Closing this screen means Back from the edit screen skips the crop step.
                    Evil_Cropphoto_holi.this.finish();
                    break;
            }
        }
    };
}
