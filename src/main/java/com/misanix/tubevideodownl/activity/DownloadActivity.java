/*
 * The worker thread returns one of three outcome texts, which are then toasted on the UI thread.
 * Each tap starts its own thread, so downloads can overlap.
 */
package com.misanix.tubevideodownl.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.misanix.tubevideodownl.R;

import app.tube.downloader.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A source screen: the "CopyIntent" link in a field; Download fetches that page off the main thread
 * and saves the video that its og:video meta tag names into the download folder.
 */
public abstract class DownloadActivity extends AppCompatActivity {
    /**
     * Matches only double-quoted attributes, with property before content in the same tag. Group 1
     * is the content value, e.g. content="/v.mp4" gives /v.mp4.
     */
    private static final Pattern OG_VIDEO = Pattern.compile("<meta[^>]*property=\"og:video\"[^>]*content=\"([^\"]+)\"");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_link);
        EditText linkField = findViewById(R.id.link);
        linkField.setText(getIntent().getStringExtra("CopyIntent"));
        findViewById(R.id.download).setOnClickListener(view -> {
            String link = linkField.getText().toString().trim();
            if (link.isEmpty()) {
                Toast.makeText(this, "Paste a link first", Toast.LENGTH_SHORT).show();
                return;
            }
            new Thread(() -> {
                String message = download(link);
                // Toasts must be made on the UI thread, so the worker only computes the text.
                runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
            }).start();
        });
    }

    private String download(String link) {
        try {
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            try (InputStream in = new URL(link).openStream()) {
                AppUtils.copy(in, page);
            }
            Matcher video = OG_VIDEO.matcher(page.toString("UTF-8"));
            if (!video.find()) {
                return "No video found at this link";
            }
            // Resolving against the page URL lets relative paths work, e.g. /v.mp4 read from a
            // page under /p/1 resolves to /v.mp4 on the page's host. &amp; is unescaped because
            // the value comes from HTML.
            URL videoUrl = new URL(new URL(link), video.group(1).replace("&amp;", "&"));
            return "Saved to " + AppUtils.save(videoUrl.openStream(), "video.mp4").getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "Could not read this link";
        }
    }
}
