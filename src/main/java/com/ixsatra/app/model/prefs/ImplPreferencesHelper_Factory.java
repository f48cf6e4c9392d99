/*
 * Dagger factory singleton that builds a new ImplPreferencesHelper on every get() call, since its
 * constructor takes no dependencies.
 */
package com.ixsatra.app.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  INSTANCE;

  @Override
  public ImplPreferencesHelper get() {  
    return new ImplPreferencesHelper();  
  }

  public static Factory<ImplPreferencesHelper> create() {  
    return INSTANCE;  
  }
}
