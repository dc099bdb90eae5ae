/*
 * Holds the name of a C2D_MESSAGE permission as a string constant.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.profilepicturemaker.dpandstatus.jd4.permission.C2D_MESSAGE";
    }
}
