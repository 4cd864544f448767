// Stand-in for PictureSelector's picker screen: lists the images in the app's pictures folder and returns the one chosen, after the compress engine set in the config.
package com.luck.picture.lib.basic;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.n.a.a.t0.a;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The picked list here always holds one file and the screen closes on the first tap, unlike
 * PictureSelector, which can let the user choose several before confirming.
 */
public class PictureSelectorSupporterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (!file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|bmp)")) continue;
                LinearLayout row = new LinearLayout(this);
                ImageView thumb = new ImageView(this);
                row.addView(thumb, 200, 200);
                TextView name = new TextView(this);
                name.setText(file.getName());
                row.addView(name);
                row.setOnClickListener(v -> choose(file.getPath()));
                list.addView(row);
                if (a.b_4 != null) a.b_4.f(this, file.getPath(), thumb);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void choose(String path) {
        b.n.a.a.x0.a media = new b.n.a.a.x0.a();
        media.e = path;
        ArrayList<b.n.a.a.x0.a> result = new ArrayList<>();
        result.add(media);
        if (a.c == null) {
            deliver(result);
            return;
        }
        ArrayList<Uri> source = new ArrayList<>();
        source.add(Uri.fromFile(new File(path)));
        // A null result path leaves the media uncompressed.
        a.c.a(this, source, (srcPath, resultPath) -> {
            media.g = resultPath;
            deliver(result);
        });
    }

    private void deliver(ArrayList<b.n.a.a.x0.a> result) {
        if (a.f != null) a.f.b(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (a.f != null) a.f.a();
        super.onBackPressed();
    }
}
