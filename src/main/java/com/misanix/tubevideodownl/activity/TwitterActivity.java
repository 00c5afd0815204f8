/*
 * Inherits every behavior of the download screen; only the class is new.
 */
package com.misanix.tubevideodownl.activity;

public class TwitterActivity extends DownloadActivity {
}
