/*
 * Application subclass holding one static Imageffect reference for other classes to reach.
 */
package com.ralnorel.instantquotes;

import android.annotation.SuppressLint;
import android.app.Application;

@SuppressLint("Registered")
public class My_Application extends Application {
	public static Imageffect img_effect;
}
