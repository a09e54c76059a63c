package com.lorrotia.mall;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Build scaffold, not the app: stands in for the real MainActivity only while that file is still in
 * the pom's exclude list, so the files that name it compile. Goes away with the exclude list.
 */
public class MainActivity extends AppCompatActivity {
}
