/*
 * Adds nothing to the inherited download screen but its own class.
 */
package com.misanix.tubevideodownl.activity;

public class LikeeActivity extends DownloadActivity {
}
