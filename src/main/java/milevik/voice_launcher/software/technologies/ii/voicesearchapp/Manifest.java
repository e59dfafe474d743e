/*
 * Holds the name of the app's own C2D_MESSAGE permission as a constant, so code can refer to it
 * without repeating the string.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "milevik.voice_launcher.software.technologies.ii.voicesearchapp.permission.C2D_MESSAGE";
    }
}
