/*
 * Application subclass holding one static reference to an Imageffect instance.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.annotation.SuppressLint;
import android.app.Application;

@SuppressLint("Registered")
public class My_Application extends Application {
    public static Imageffect img_effect;
}
