/*
 * Runs the inherited download screen unchanged under its own class name.
 */
package com.misanix.tubevideodownl.activity;

public class TikTokActivity extends DownloadActivity {
}
