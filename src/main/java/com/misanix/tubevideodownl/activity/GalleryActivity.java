/*
 * Lists the download folder's files sorted by name and plays the tapped one in the video view,
 * indexing the array showFiles returned by list position.
 */
package com.misanix.tubevideodownl.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.misanix.tubevideodownl.R;

import app.tube.downloader.utils.AppUtils;

import java.io.File;

/** Lists the saved files; a tap plays one. */
public class GalleryActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        VideoView video = findViewById(R.id.video);
        ListView list = findViewById(R.id.list);
        // Read once in onCreate, so files saved later show only when the screen is created again.
        File[] files = AppUtils.showFiles(list, AppUtils.getDownloadDir());
        list.setOnItemClickListener((parent, view, position, id) -> {
            video.setVideoPath(files[position].getPath());
            video.start();
        });
    }
}
