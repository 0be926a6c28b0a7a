package de.renvivex.android.preferences;

public final class R {
    private R() {} // prevent class instantiation
}
