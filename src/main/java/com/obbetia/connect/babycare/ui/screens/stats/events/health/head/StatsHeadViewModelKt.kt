package com.obbetia.connect.babycare.ui.screens.stats.events.health.head
