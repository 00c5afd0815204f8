/*
 * Lists the status folder's files sorted by name and toasts when there are none. A tapped file is
 * saved as a new file in the download folder, and a toast names its path.
 */
package com.misanix.tubevideodownl.activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.misanix.tubevideodownl.R;

import app.tube.downloader.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Lists WhatsApp's statuses; a tap saves a copy of one into the download folder. */
public class WhatsappActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_whatsapp);
        ListView list = findViewById(R.id.list);
        File[] statuses = AppUtils.showFiles(list, new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"));
        if (statuses.length == 0) {
            Toast.makeText(this, "No statuses to save", Toast.LENGTH_SHORT).show();
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            try {
                // The position indexes statuses because showFiles returned the array in list
                // order. The file's name becomes the saved copy's suffix.
                File saved = AppUtils.save(new FileInputStream(statuses[position]), statuses[position].getName());
                Toast.makeText(this, "Saved to " + saved.getPath(), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // A failed copy prints its stack trace and shows no toast.
                e.printStackTrace();
            }
        });
    }
}
