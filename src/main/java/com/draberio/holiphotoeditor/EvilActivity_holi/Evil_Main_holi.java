/*
 * Pick starts the system picker for any image type under request code PICK_IMAGE, and its answer
 * comes back to onActivityResult, which forwards the chosen content URI as a string to the crop
 * screen and keeps nothing itself. The album button starts the album screen directly and expects
 * no result.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;

import unnamed.BaseActivity;

/**
 * Start screen: picks a photo from the system picker for the crop screen, or opens the album.
 */
public class Evil_Main_holi extends BaseActivity implements View.OnClickListener {
    /**
     * Compared in onActivityResult so that only the picker's own answer leads to the crop screen.
     */
    public static final int PICK_IMAGE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evil_main_holi);

        findViewById(R.id.evilbtn_pickphoto_holi).setOnClickListener(this);
        findViewById(R.id.evilbtn_album_holi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evilbtn_pickphoto_holi:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
                break;

            case R.id.evilbtn_album_holi:
                startActivity(new Intent(this, Evil_Album_holi.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back without RESULT_OK and starts nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, Evil_Cropphoto_holi.class);
            // Sent under the "image_Uri" key, the same key the crop screen's tests use to start
            // it.
            intent.putExtra("image_Uri", data.getData().toString());
            startActivity(intent);
        }
    }
}
