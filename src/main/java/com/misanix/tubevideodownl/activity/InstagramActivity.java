/*
 * Same inherited download screen, under its own class; nothing is overridden.
 */
package com.misanix.tubevideodownl.activity;

public class InstagramActivity extends DownloadActivity {
}
