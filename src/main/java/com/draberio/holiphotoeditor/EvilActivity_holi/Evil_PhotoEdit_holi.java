package com.draberio.holiphotoeditor.EvilActivity_holi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BaseActivity;
import unnamed.BitmapHolder;

/**
 * Editor: shows the cropped photo from BitmapHolder.bitmap and saves it into the album folder,
 * then hands the saved file on to Evil_PhotoShare_holi.
 */
public class Evil_PhotoEdit_holi extends BaseActivity implements View.OnClickListener {
    /**
     * Path of the last saved photo, read by Evil_PhotoShare_holi.
     */
    public static String savedImagePath;
    public ImageView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evil_photoedit_holi);

        photoView = findViewById(R.id.evilimg_editphoto_holi);
        // The view shows BitmapHolder.bitmap itself, the same object the crop screen left there.
        photoView.setImageBitmap(BitmapHolder.bitmap);

        findViewById(R.id.evilbtn_save_holi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The album grid reads photos from this same folder, so both paths must stay equal.
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/holi Photo Frame/");
        // The result is ignored; if the folder cannot be made, createTempFile throws IOException
        // below.
        folder.mkdirs();
        try {
            // createTempFile gives a name that no file in the folder has yet.
            File file = File.createTempFile("holi_", ".jpg", folder);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG keeps no alpha, so transparent corners of a circle crop are lost in the
                // saved file.
                BitmapHolder.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Set before the share screen starts, since that screen takes the photo from this
            // path.
            savedImagePath = file.getPath();
            startActivity(new Intent(this, Evil_PhotoShare_holi.class));
        } catch (IOException e) {
            // On failure the share screen does not open.
            e.printStackTrace();
        }
    }
}
