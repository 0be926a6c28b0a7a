/*
 * Supplies ContactViewModel instances that need no dependencies; create returns one shared factory
 * held in a holder class, and get builds a new view model on every call.
 */
package com.obbetia.connect.babycare.ui.screens.profile.contact;

import dagger.internal.Factory;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  @Override
  public ContactViewModel get() {
    return newContactViewModel();
  }

  public static ContactViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactViewModel newContactViewModel() {
    return new ContactViewModel();
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, which makes the single
   * factory lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ContactViewModel_Factory INSTANCE = new ContactViewModel_Factory();
  }
}
