/*
 * Shows the image whose path is held in the static `Evil_PhotoEdit_holi.savedImagePath` and lets
 * the user delete or share it. The path is read once in `onCreate`, so it must be set before this
 * screen starts. Clicks on the photo, delete and share views all go to this class's `onClick`. A
 * blinking ad image opens a web offer.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.ShareSdkInitListener;

public class Evil_PhotoShare_holi extends BaseActivity implements View.OnClickListener, MoPubInterstitial.InterstitialAdListener {
    public String photoPath;
    public ImageView finalPhotoView, shareView, deleteView,adBanner;
    public MoPubInterstitial interstitial;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evil_sharephoto_holi);
        // Starts MoPub with the interstitial ad unit id; `ShareSdkInitListener` receives this
        // activity.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(getResources().getString(R.string.evil_inters_mpub)).build(), new ShareSdkInitListener(this));

         adBanner = findViewById(R.id.holi_evil_share);
        adBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the offer with `ACTION_VIEW`; the call throws `ActivityNotFoundException`
                // if no app handles the link.
                Uri myUri = Uri.parse("http://offer2.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                Evil_PhotoShare_holi.this.startActivity(intent);
            }
        });


        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        adBanner.setAnimation(anim);
        anim.start();

        // The path is copied once, so later changes to the static field don't reach this screen.
        photoPath = Evil_PhotoEdit_holi.savedImagePath;

        finalPhotoView = findViewById(R.id.evilimg_finalphoto_holi);
        // A plain file path is parsed into a Uri without a scheme for the image view.
        finalPhotoView.setImageURI(Uri.parse(photoPath));

        // `onClick` has no case for the photo's id, so a tap on it does nothing.
        finalPhotoView.setOnClickListener(this);


        deleteView = findViewById(R.id.evilimg_prdelete_holi);
        deleteView.setOnClickListener(this);

        shareView = findViewById(R.id.evilimg_sharemedia_holi);
        shareView.setOnClickListener(this);

    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // The ad is shown only once it reports ready.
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
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.evilimg_prdelete_holi:
                // A missing file only shows a toast. A successful delete shows a toast and closes
                // the screen. If `delete` returns false, nothing is shown and the screen stays
                // open.
                File file = new File(photoPath);
                if (!file.exists()) {
                    Toast.makeText(this, "Sorry,Image not Exist", Toast.LENGTH_SHORT).show();
                } else if (file.delete()) {
                    Toast.makeText(this, "Image Deleted", Toast.LENGTH_SHORT).show();

                    finish();
                }
                break;

            case R.id.evilimg_sharemedia_holi:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(photoPath)));

                // The chooser makes the user pick a target each time instead of using a default
                // app.
                startActivity(Intent.createChooser(intent, "Share File"));
                break;

        }
    }


}
