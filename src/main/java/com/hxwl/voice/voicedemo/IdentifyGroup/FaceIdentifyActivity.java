/*
 * A face identification demo. The button asks the camera app for a photo with request code 1.
 * onActivityResult writes the returned bitmap as JPEG to face.jpg in the app's pictures folder,
 * asks the media scanner to scan it with MediaScanListener as the callback, and shows the progress
 * dialog. Cancelling that dialog goes to FaceIdentifyCancelListener.
 */
package com.hxwl.voice.voicedemo.IdentifyGroup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.ui.demo.face.FaceIdentifyCancelListener;
import app.ui.demo.face.MediaScanListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import uni.UNIC104787.R;

/**
 * 人脸识别: takes a photo, saves it to the pictures folder, has it scanned and waits for the
 * identification in a dialog the user can cancel.
 */
public class FaceIdentifyActivity extends Activity {

    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_face_identify);
        progressDialog = new ProgressDialog(this);
        // The dialog is cancelable, so back dismisses it and fires the cancel listener.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("识别中…");
        progressDialog.setOnCancelListener(new FaceIdentifyCancelListener(this));
        findViewById(R.id.face_identify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a result without data ends here, before any file is written; the
        // request code is not checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // When the capture intent gives no output Uri, the camera returns a small bitmap under the
        // extra "data".
        Bitmap photo = (Bitmap) data.getParcelableExtra("data");
        // The name is the same every time, so each new photo overwrites the last one.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure returns before the scan, so no dialog appears.
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScanListener(this));
        // The dialog is shown once the scan has been requested, without waiting for the scan to
        // finish.
        progressDialog.show();
    }
}
