package de.renvivex.android.preferences
