/*
 * Supplies AccountApiService objects to Dagger, each built from an AccountRemoteApi and a Gson
 * instance that get() takes from two held providers when it runs.
 */
package com.obbetia.connect.babycare.domain.account;

import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountApiService_Factory implements Factory<AccountApiService> {
  private final Provider<AccountRemoteApi> accountRemoteApiProvider;

  private final Provider<Gson> gsonProvider;

  public AccountApiService_Factory(Provider<AccountRemoteApi> accountRemoteApiProvider,
      Provider<Gson> gsonProvider) {
    this.accountRemoteApiProvider = accountRemoteApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountApiService get() {
    // Both providers are asked again on every call, and their results are passed by position,
    // remote API first and Gson second, so reordering the constructor parameters would require
    // matching changes here.
    return new AccountApiService(accountRemoteApiProvider.get(), gsonProvider.get());
  }

  public static AccountApiService_Factory create(
      Provider<AccountRemoteApi> accountRemoteApiProvider, Provider<Gson> gsonProvider) {
    return new AccountApiService_Factory(accountRemoteApiProvider, gsonProvider);
  }

  /**
   * Builds a service directly from dependencies the caller already holds, in the same argument
   * order.
   */
  public static AccountApiService newAccountApiService(AccountRemoteApi accountRemoteApi,
      Gson gson) {
    return new AccountApiService(accountRemoteApi, gson);
  }
}
