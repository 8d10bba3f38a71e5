/*
 * Holds static values shared across screens; CAMERA_FILE is null until a screen sets it and is
 * overwritten by each camera start.
 */
package com.evlario.old.config;

import java.io.File;

/**
 * Values shared between screens.
 */
public final class Constant {

    /**
     * The file the camera was last asked to write to; the camera's result carries no path, so the
     * screen that started it reads the path back from here.
     */
    public static File CAMERA_FILE;

    private Constant() {
    }
}
