package com.obbetia.connect.babycare.ui.screens.common.base

/**
 * Marker interface with no members, so implementing types are tagged only.
 */
interface NoBottomNavigable
