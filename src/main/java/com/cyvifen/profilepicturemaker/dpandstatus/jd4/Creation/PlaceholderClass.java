/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

class PlaceholderClass {
}
