/*
 * Reuses the inherited link-and-download screen as is; only the class differs.
 */
package com.misanix.tubevideodownl.activity;

public class FacebookActivity extends DownloadActivity {
}
