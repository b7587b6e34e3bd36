/*
 * Lists image files from a fixed folder on external storage in a grid and opens a tapped image in
 * a full-screen dialog. The folder's entries are read in reverse of the order `listFiles` returns
 * them. Files of 1024 bytes or less, and names without an image extension, are left out. The path
 * list and the tapped index are static, so they are shared by every instance of this screen and
 * any class that reads them. The MoPub SDK is started on each create, with a listener class that
 * receives this activity.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AlbumSdkInitListener;
import unnamed.BaseActivity;
import unnamed.ImageGridAdapter;

public class Evil_Album_holi extends BaseActivity implements MoPubInterstitial.InterstitialAdListener {

    public GridView gridView;
    public ImageGridAdapter adapter;
    /**
     * Cleared and refilled in each `onCreate`; the grid's cells map one-to-one onto its entries.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
  /**
   * Index into `imagePaths` of the last tapped cell, set just before the dialog reads it.
   */
  public static int selectedPosition ;
    public MoPubInterstitial interstitial;
    public MoPubView bannerView;

    @Override
    public void onBackPressed() {
      finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evil_album_holi);

        // Starts MoPub with the banner ad unit id; `AlbumSdkInitListener` is handed this activity
        // for the completion callback.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(getResources().getString(R.string.evil_bannerid_mpub)).build(), new AlbumSdkInitListener(this));


        gridView = findViewById(R.id.evilgrid_creation_holi);
        // The adapter receives the static list before it is cleared and refilled below.
        adapter = new ImageGridAdapter(Evil_Album_holi.this, imagePaths);


        imagePaths.clear();
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/holi Photo Frame/");
        // `listFiles` returns null when the folder does not exist or is not a directory, which
        // leads to the "Empty Folder" branch.
        File[] files = file.listFiles();


        if (files != null) {
            // Walking from the last index to 0 reverses the listing order, e.g. [a, b, c] becomes
            // [c, b, a].
            for (int i = files.length-1; i >= 0; i--) {

                String imagePath = files[i].toString();
                File imageFile = files[i];
                Log.d(String.valueOf(imageFile.length()), String.valueOf(imageFile.length()));

                // Files of 1024 bytes or less count as invalid and are only logged, never listed.
                if (imageFile.length()<= 1024){
                    Log.e("Invalid Image", "Delete Image");

                } else if (imageFile.toString().contains(".jpg") || imageFile.toString().contains(".png") || imageFile.toString().contains(".jpeg")) {
                    // The extension test is a case-sensitive substring match, so "x.jpg.tmp" is
                    // listed but "x.JPG" is not.
                    imagePaths.add(imagePath);
                }
                System.out.println(imagePath);
            }
        }else {
            System.out.println("Empty Folder");
        }


        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedPosition = position;

                final Dialog dialog = new Dialog(Evil_Album_holi.this, android.R.style.Theme_Translucent);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Evil_Album_holi.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Screen size in pixels; the factor 1.0 below keeps it unchanged, e.g. 1080 x 2340
                // stays 1080 x 2340.
                double ht = displayMetrics.heightPixels;
                double wt = displayMetrics.widthPixels;


                // The title and full-screen settings must come before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.activity_evil_fullscreen_holi);
                // The size is applied after `setContentView`, so the window is resized once its
                // content is set.
                dialog.getWindow().setLayout((int) (wt * 1.0d), (int) (ht * 1.0d));

                dialog.setCanceledOnTouchOutside(true);

                ImageView finalPhotoView = dialog.findViewById(R.id.evil_finalphoto_holi);
                // The stored path is a plain file path with no scheme; it is parsed as-is into a
                // Uri for the image view.
                finalPhotoView.setImageURI(Uri.parse(imagePaths.get(selectedPosition)));

               dialog.show();



            }
        });



    }


    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // The ad is shown only when `isReady` reports it loaded.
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
}
